// Stand-in for the closed AppLovin SDK: the error handed to the listeners.
package com.applovin.mediation;

/**
 * The SDK's MaxError has getCode and getMessage; this stub has neither.
 */
public interface MaxError {
}
