/*
 * Maps animation time t to 1 − e^(−t/amplitude)·cos(frequency·t), which starts at 0 and swings
 * around 1 with a shrinking swing.
 */
package com.PrireRia;

import android.view.animation.Interpolator;

/**
 * A bounce that settles at 1: a cosine of the given frequency whose swing dies away with the given
 * amplitude as time constant.
 */
public class MyBounceInterpolator implements Interpolator {
    double amplitude;
    double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // Example: amplitude 0.2, frequency 20 and t = 1 give 1 − 0.0067·0.408 ≈ 0.997, close to
        // the resting value.
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
