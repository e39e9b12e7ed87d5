// Stand-in for the closed AppLovin SDK, which no registry here serves: only the members the game
// calls. Initialising reports ready through the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

    private static AppLovinSdk instance;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        // The stand-in mediates nothing, so the provider changes nothing.
    }

    /**
     * Ignores the context and does no network work before calling back, unlike the SDK.
     */
    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }
}
