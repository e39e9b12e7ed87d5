/*
 * Asks for a date of birth with three NumberPickers and turns it into an age in whole years on
 * submit. setYear, setMonth and setDay each fill a string array whose index 0 is a zero entry,
 * then add a picker to a layout. The submit listener reads each picker's index back through the
 * same array. A valid age is saved to two SharedPreferences files, and MainActivity opens after a
 * delay. onDestroy clears the handler, so the pending launch does not run after the screen is
 * gone.
 */
package com.PrireRia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class startScreen extends Activity {
    ImageView submit;
    Activity activity;
    String getTime, check;
    RelativeLayout title;
    TextView setTxt;
    Date saveTime;
    ContextThemeWrapper cw;
    Typeface typeface;
    /**
     * Created on the main thread during construction, so its posts run on the main looper. It is
     * shared by the submit delay and onDestroy.
     */
    Handler handler = new Handler();
    /**
     * Index 0 holds "0000" and index i holds 1899+i, so the 121 entries span 1900 to 2019.
     */
    final String[] degreesValues_Year = new String[121];
    /**
     * Index 0 holds "00" and indices 1 to 12 hold the month numbers.
     */
    final String[] degreesValues_Month = new String[13];
    /**
     * Index 0 holds "00" and indices 1 to 31 hold day numbers; a day is not checked against its
     * month.
     */
    final String[] degreesValues_Day = new String[32];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start_screen);

        activity = this;

        submit = findViewById(R.id.submit);
        title = findViewById(R.id.title);
        setTxt = findViewById(R.id.setTxt);
        typeface = ResourcesCompat.getFont(this, R.font.berlin);
        setTxt.setTypeface(typeface);

        // These build the pickers and arrays that the click listener reads, so they must run
        // before any click.
        setYear();
        setMonth();
        setDay();

        Bouncy.affectNow(submit).setScaleForPushInAnim(1.1f, 1.1f);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicksound.clickSound(startScreen.this);

                // getValue returns the picker index, not the shown text, so it is mapped through
                // the same array. For example, year index 91 gives "1990".
                int date = (Integer.parseInt(degreesValues_Day[picker_Day.getValue()]));
                int month = (Integer.parseInt(degreesValues_Month[picker_Month.getValue()]));
                int year = (Integer.parseInt(degreesValues_Year[picker_Year.getValue()]));

                // Index 0 in any picker parses to 0, which means that part was left unchosen.
                if (date == 0 || month == 0 || year == 0) {
                    Toast.makeText(startScreen.this, "Set correct age", Toast.LENGTH_SHORT).show();
                } else {
                    int ageResult = Integer.parseInt(getAge(year, month, date));
                    // A birth date in the future gives a negative age, and one less than a year
                    // ago gives 0.
                    if (ageResult <= 0) {
                        Toast.makeText(startScreen.this, "Set correct age", Toast.LENGTH_SHORT).show();
                    } else {
                        // Disabled so a second tap cannot queue a second delayed launch.
                        submit.setEnabled(false);
                        String AgeNew = String.valueOf(ageResult);

                        // The first file only gets a marker under "Entered"; the second gets the
                        // age, as a string, under "YearVal".
                        SharedPreferences prefs = getSharedPreferences("BirthdayYearCheck", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("Entered", "enteredval");
                        // commit writes synchronously, so each value is stored before the delayed
                        // launch is posted.
                        editor.commit();

                        SharedPreferences prefs2 = getSharedPreferences("BirthYear", MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = prefs2.edit();
                        editor2.putString("YearVal", AgeNew);
                        editor2.commit();

                        Toast.makeText(startScreen.this, "Loading! Please wait....", Toast.LENGTH_SHORT).show();

                        // Posted to the main thread after 4000 ms, and dropped if this screen is
                        // destroyed first; finish keeps Back from returning to this screen.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent it = new Intent(startScreen.this, MainActivity.class);
                                startActivity(it);
                                finish();
                            }
                        }, 4000);
                    }
                }
            }
        });

    }

    /**
     * Returns the completed years between the given date and now, as a decimal string. month is
     * 1-based here.
     */
    private String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Calendar months are 0-based, hence month - 1. Calendar is lenient by default, so a day
        // past the month's end rolls over; for example, 31 February 1990 becomes 3 March 1990
        // before the fields are compared.
        dob.set(year, month - 1, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // If the birthday has not yet been reached this year, the age drops by one. For example,
        // the year difference is 30, today is 10 April and the birthday is 30 May, so the age is
        // 29.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return String.valueOf(age);
    }

    // Recolours the picker's private selection divider via reflection
    private void setDividerColor(NumberPicker picker, int color) {
        // Finds the field by name. If none matches, the loop ends and the picker keeps its default
        // divider. Reflection failures are printed and otherwise ignored.
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops at the first matching field.
                break;
            }
        }
    }

    //Year
    NumberPicker picker_Year;

    public void setYear() {
        LinearLayout lin = findViewById(R.id.lin3);

        picker_Year = new NumberPicker(this);

        // check turns true after the first pass, so only index 0 gets the zero entry; later
        // indices count up from 1900.
        boolean check = false;
        int start = 1900;
        for (int i = 0; i < degreesValues_Year.length; i++) {
            if (check == false) {
                degreesValues_Year[i] = "0000";
                check = true;
            } else {
                degreesValues_Year[i] = String.valueOf(start);
                start = start + 1;
            }
        }

        // The range 0 to length-1 must cover the displayed array, since setDisplayedValues rejects
        // an array shorter than the range.
        picker_Year.setMinValue(0);
        picker_Year.setMaxValue(degreesValues_Year.length - 1);
        setDividerColor(picker_Year, Color.WHITE);
        picker_Year.setDisplayedValues(degreesValues_Year);
        picker_Year.setSelected(false);
        // Blocks focus on the picker's inner text field, so a value is chosen by scrolling rather
        // than typing.
        picker_Year.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        picker_Year.setGravity(Gravity.CENTER);

        picker_Year.setLayoutParams(params);

        // The year picker goes into lin3, the month picker into lin2 and the day picker into lin.
        lin.addView(picker_Year);
    }


    //Month
    NumberPicker picker_Month;

    public void setMonth() {
        LinearLayout lin = findViewById(R.id.lin2);

        picker_Month = new NumberPicker(this);

        // Same scheme as the years: index 0 is "00" and index i is month i, up to 12.
        boolean check = false;
        int start = 1;
        for (int i = 0; i < degreesValues_Month.length; i++) {
            if (check == false) {
                degreesValues_Month[i] = "00";
                check = true;
            } else {
                degreesValues_Month[i] = String.valueOf(start);
                start = start + 1;
            }
        }

        picker_Month.setMinValue(0);
        picker_Month.setMaxValue(degreesValues_Month.length - 1);
        setDividerColor(picker_Month, Color.WHITE);
        picker_Month.setDisplayedValues(degreesValues_Month);
        picker_Month.setSelected(false);
        picker_Month.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        picker_Month.setGravity(Gravity.CENTER);

        picker_Month.setLayoutParams(params);

        lin.addView(picker_Month);
    }

    //Day
    NumberPicker picker_Day;

    public void setDay() {
        LinearLayout lin = findViewById(R.id.lin);

        picker_Day = new NumberPicker(this);

        // Index 0 is "00" and index i is day i, up to 31, for every month alike.
        boolean check = false;
        int days = 1;
        for (int i = 0; i < degreesValues_Day.length; i++) {
            if (check == false) {
                degreesValues_Day[i] = "00";
                check = true;
            } else {
                degreesValues_Day[i] = String.valueOf(days);
                days = days + 1;
            }
        }

        picker_Day.setMinValue(0);
        picker_Day.setMaxValue(degreesValues_Day.length - 1);
        setDividerColor(picker_Day, Color.WHITE);
        picker_Day.setDisplayedValues(degreesValues_Day);
        picker_Day.setSelected(false);
        picker_Day.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        picker_Day.setGravity(Gravity.CENTER);

        picker_Day.setLayoutParams(params);

        lin.addView(picker_Day);
    }

    @Override
    public void onBackPressed() {
        // Opens the home screen and ends every activity of this task below and including this one
        // with finishAffinity, instead of plain back navigation.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();

    }

    @Override
    protected void onDestroy() {
        // Drops the MainActivity launch still pending if the screen is destroyed during the 4000
        // ms wait.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
