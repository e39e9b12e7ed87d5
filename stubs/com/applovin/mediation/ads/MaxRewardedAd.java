// Stand-in for the closed AppLovin SDK: a rewarded ad, one per ad unit id, watched to the end
// whenever it is shown (see FullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {

    private static final Map<String, MaxRewardedAd> instances = new HashMap<String, MaxRewardedAd>();

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd rewardedAd = instances.get(adUnitId);
        if (rewardedAd == null) {
            rewardedAd = new MaxRewardedAd();
            instances.put(adUnitId, rewardedAd);
        }
        return rewardedAd;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always starts, completes and rewards, unlike the SDK, where a viewer may close the ad
     * unrewarded.
     */
    @Override
    void played(MaxAdListener shownTo, MaxAd ad) {
        MaxRewardedAdListener rewardedListener = (MaxRewardedAdListener) shownTo;
        rewardedListener.onRewardedVideoStarted(ad);
        rewardedListener.onRewardedVideoCompleted(ad);
        rewardedListener.onUserRewarded(ad, new MaxReward() {
        });
    }
}
