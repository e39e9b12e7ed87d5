/*
 * Fetches an AppLovin MAX rewarded ad into a static field and starts loading it.
 */
package com.PrireRia.Ads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

public class Rewarded
{
    public static MaxRewardedAd AppLovinRewardedAd;

    public static void AppLovin_RewardedRequest(Activity activity) {

        // Runs on the first call and whenever the held ad is not ready; a ready ad is kept.
        if (AppLovinRewardedAd == null || !AppLovinRewardedAd.isReady()) {
            AppLovinRewardedAd = null;
            AppLovinRewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", activity);

            AppLovinRewardedAd.loadAd();
        }

    }
}
