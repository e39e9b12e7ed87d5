/*
 * Plays the click, click-again and success sounds through one lazily built static SoundPool of up
 * to three streams. The first request for a resource only starts loading it and records its sound
 * id; the load-complete listener plays it then, and later requests play the stored id directly.
 */
package com.PrireRia;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * The game's three short sounds, played through one SoundPool. A sound is loaded on its first use
 * and played once the load completes.
 */
public class clicksound {
    public static int point;
    static SoundPool soundPool;
    /**
     * Maps a raw resource id to its SoundPool sound id; get returns 0 for a resource never
     * requested.
     */
    static final SparseIntArray soundIds = new SparseIntArray();

    public static void clickSound(Context context) {
        play(context, R.raw.click);
    }

    public static void clickAgain(Context context) {
        play(context, R.raw.click_again);
    }

    public static void clickSuccess(Context context) {
        play(context, R.raw.success);
    }

    static void play(Context context, int sound) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(3)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                    .build();
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int soundId, int status) {
                    // Status 0 means the load succeeded; a failed load plays nothing, and its id
                    // stays recorded.
                    if (status == 0) {
                        pool.play(soundId, 1f, 1f, 1, 0, 1f);
                    }
                }
            });
        }
        int soundId = soundIds.get(sound);
        // A request made while the first load is still running finds a nonzero id and plays at
        // once, which may be silent.
        if (soundId == 0) {
            soundIds.put(sound, soundPool.load(context.getApplicationContext(), sound, 1));
        } else {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
