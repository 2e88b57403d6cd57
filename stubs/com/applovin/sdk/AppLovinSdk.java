// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

import com.applovin.nativeAds.AppLovinNativeAdService;

public class AppLovinSdk {

    public final String sdkKey;
    public final boolean ageRestrictedUser;
    private final AppLovinNativeAdService nativeAdService = new AppLovinNativeAdService();

    /**
     * Public here; the SDK uses getInstance instead.
     */
    public AppLovinSdk(String sdkKey, boolean ageRestrictedUser) {
        this.sdkKey = sdkKey;
        this.ageRestrictedUser = ageRestrictedUser;
    }

    public AppLovinNativeAdService getNativeAdService() {
        return nativeAdService;
    }
}
