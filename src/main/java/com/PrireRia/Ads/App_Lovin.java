/*
 * Keeps one shared AppLovin MAX interstitial in a static field and starts loading it when it is
 * not ready. The ad is created once, with the first Activity passed in. Later calls reuse that
 * instance and load again only when isReady is false. A listener whose callbacks all do nothing is
 * then attached.
 */
package com.PrireRia.Ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class App_Lovin {

    /**
     * Null until the first request, then shared by every caller of the class.
     */
    public static MaxInterstitialAd applovin_interstitialAd;

    public static void requestInterstitialAppLovin(Activity activity)
    {
        if(applovin_interstitialAd==null)
        {
            applovin_interstitialAd =new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID",activity);
        }
        // An ad that is already ready is left alone, so repeated calls do not reload it.
        if(!applovin_interstitialAd.isReady())
        {
            applovin_interstitialAd.loadAd();

            applovin_interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                }
            });
        }

    }
}
