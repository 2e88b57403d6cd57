// Stand-in for the AppLovin SDK.
package com.applovin.nativeAds;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class AppLovinNativeAdService {

    /**
     * Reads ads from the applovin.ads file here; the SDK fetches them over the network.
     */
    public void loadNativeAds(int count, AppLovinNativeAdLoadListener listener) {
        ArrayList<AppLovinNativeAd> ads = new ArrayList<>();
        try {
            Files.readAllLines(Paths.get(System.getProperty("applovin.ads", ""))).stream().limit(count).forEach(line -> ads.add(new AppLovinNativeAd(line.split("\\|", -1))));
        } catch (IOException noInventory) {
        }
        if (ads.isEmpty()) {
            listener.onNativeAdsFailedToLoad(204);
        } else {
            listener.onNativeAdsLoaded(ads);
        }
    }

    public void precacheResources(AppLovinNativeAd ad, AppLovinNativeAdPrecacheListener listener) {
        listener.onNativeAdImagesPrecached(ad);
        listener.onNativeAdVideoPreceached(ad);
    }
}
