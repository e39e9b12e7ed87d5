// Stand-in for the closed AppLovin SDK: the banner, a plain view that shows no ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

public class MaxAdView extends View {

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    /**
     * Empty here; the SDK's loadAd fetches a banner.
     */
    public void loadAd() {
    }
}
