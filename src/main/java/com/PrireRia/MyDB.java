/*
 * Stores each list as one JSON array string in the private SharedPreferences file MyDB, so a read
 * returns the strings in the order they were written. A write replaces the key's whole list.
 */
package com.PrireRia;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Keeps lists of strings in SharedPreferences, one JSON array per key, in order.
 */
public class MyDB {
    SharedPreferences preferences;

    public MyDB(Context context) {
        preferences = context.getSharedPreferences("MyDB", Context.MODE_PRIVATE);
    }

    public void putListString(String key, ArrayList<String> list) {
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after sees the new list.
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }

    /**
     * A key never written gives an empty list.
     */
    public ArrayList<String> getListString(String key) {
        ArrayList<String> list = new ArrayList<String>();
        try {
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
