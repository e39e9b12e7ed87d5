// Stand-in for the closed AppLovin SDK: what its interstitial and rewarded ads share. Loading fills
// the ad at once; showing tells, through the main looper, the listener set at that moment, and
// leaves the ad not ready until it is loaded again. A test may make the next showing fail to
// display.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {

    private final MaxAd ad = new MaxAd() {
    };
    private boolean ready;
    private boolean displayFails;
    MaxAdListener listener;

    public boolean isReady() {
        return ready;
    }

    /**
     * Ready at once and never calls onAdLoadFailed, whereas the SDK loads over the network and may
     * fail.
     */
    public void loadAd() {
        ready = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    /**
     * A test hook the SDK does not have.
     */
    public void failNextDisplay() {
        displayFails = true;
    }

    public void showAd() {
        ready = false;
        final boolean failed = displayFails;
        displayFails = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MaxAdListener shownTo = listener;
                if (shownTo != null) {
                    if (failed) {
                        shownTo.onAdDisplayFailed(ad, new MaxError() {
                        });
                    } else {
                        shownTo.onAdDisplayed(ad);
                        played(shownTo, ad);
                        shownTo.onAdHidden(ad);
                    }
                }
            }
        });
    }

    /**
     * What the ad tells between being displayed and hidden.
     */
    void played(MaxAdListener shownTo, MaxAd ad) {
    }
}
