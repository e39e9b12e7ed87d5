/*
 * Attaches a touch listener that animates the view's scale over 100 ms on press, and back to 1 on
 * release or cancel. Call affectNow, then setScaleForPushInAnim; the new listener replaces any
 * touch listener already set on the view.
 */
package com.PrireRia;

import android.view.MotionEvent;
import android.view.View;

/**
 * Push-in effect: the view scales while pressed and back to 1 when released or cancelled. The
 * touch is not consumed, so the view's click listener still runs.
 */
public class Bouncy {
    View view;

    Bouncy(View view) {
        this.view = view;
    }

    public static Bouncy affectNow(View view) {
        return new Bouncy(view);
    }

    public void setScaleForPushInAnim(final float scaleX, final float scaleY) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(scaleX).scaleY(scaleY).setDuration(100).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    // Cancel must also restore scale 1, or a gesture taken over by a parent would
                    // leave the view scaled.
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        break;
                }
                // With false returned, the view's own touch handling still runs and turns the
                // release into a click.
                return false;
            }
        });
    }
}
