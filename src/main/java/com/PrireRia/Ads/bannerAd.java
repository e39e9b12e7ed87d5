/*
 * A static field sharing one banner view; null until set.
 */
package com.PrireRia.Ads;

import com.applovin.mediation.ads.MaxAdView;

/**
 * Holds the banner that Splash creates and loads, for MainActivity to show.
 */
public class bannerAd {
    public static MaxAdView adView;
}
