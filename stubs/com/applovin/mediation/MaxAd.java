// Stand-in for the closed AppLovin SDK: the ad handed to the listeners.
package com.applovin.mediation;

/**
 * The SDK's MaxAd has getters such as getAdUnitId; this stub has none.
 */
public interface MaxAd {
}
