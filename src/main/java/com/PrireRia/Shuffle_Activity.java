/*
 * Returns a random reordering of a word's letters: each position is swapped with a position drawn
 * from the whole array, and null or empty input comes back unchanged.
 */
package com.PrireRia;

import java.util.Random;

public class Shuffle_Activity {

     public static final Random RANDOM = new Random();

    public static String shuffleWord(String word){
            if (word == null || "".equals(word)) return word;
            char a[] = word.toCharArray();
            for (int i = 0; i < a.length; i++) {
                int j = RANDOM.nextInt(a.length);
                //Swap letters
                char temp = a[i]; a[i] = a[j];
                a[j] = temp;
            }
            return new String(a);
        }
}
