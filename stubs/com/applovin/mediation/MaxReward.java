// Stand-in for the closed AppLovin SDK: the reward handed to onUserRewarded.
package com.applovin.mediation;

/**
 * The SDK's MaxReward has getLabel and getAmount; this stub has neither.
 */
public interface MaxReward {
}
