/*
 * Process-wide holder of one AppLovin SDK instance: initialize builds it from the key and COPPA
 * flag, and later readers fetch it through getappLovinInstance.
 */
package com.draviza.mediation.applovin;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public class CAAppLovin {

    private static final CAAppLovin instance = new CAAppLovin();
    private AppLovinSdk appLovinSdk;

    public static CAAppLovin Instance() {
        return instance;
    }

    public void initialize(Activity activity, String sdkKey, boolean setCOPPA) {
        appLovinSdk = new AppLovinSdk(sdkKey, setCOPPA);
    }

    /**
     * Null until initialize has run.
     */
    public AppLovinSdk getappLovinInstance() {
        return appLovinSdk;
    }
}
