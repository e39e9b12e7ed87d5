// Stand-in for the closed AppLovin SDK: the configuration handed to onSdkInitialized.
package com.applovin.sdk;

/**
 * Empty here, unlike AppLovin's configuration, which exposes getters such as getCountryCode.
 */
public class AppLovinSdkConfiguration {
}
