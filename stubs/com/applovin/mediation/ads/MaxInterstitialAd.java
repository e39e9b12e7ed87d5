// Stand-in for the closed AppLovin SDK: an interstitial ad (see FullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAd {

    /**
     * Ignores both arguments, which the SDK uses.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }
}
