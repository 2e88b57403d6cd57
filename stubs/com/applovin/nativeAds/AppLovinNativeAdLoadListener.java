// Stand-in for the AppLovin SDK.
package com.applovin.nativeAds;

import java.util.List;

public interface AppLovinNativeAdLoadListener {

    void onNativeAdsLoaded(List list);

    void onNativeAdsFailedToLoad(int errorCode);
}
