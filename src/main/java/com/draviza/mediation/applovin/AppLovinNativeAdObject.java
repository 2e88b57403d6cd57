/*
 * Pairs a loaded native ad with the SDK instance it was loaded through.
 */
package com.draviza.mediation.applovin;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinNativeAdObject {

    public AppLovinNativeAd appLovinNativeAd;
    public AppLovinSdk appLovinSdk;
}
