// Stand-in for the AppLovin SDK.
package com.applovin.nativeAds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.applovin.sdk.AppLovinPostbackListener;

public class AppLovinNativeAd {

    private final String[] fields;
    public int impressionCount;

    AppLovinNativeAd(String[] fields) {
        this.fields = fields;
    }

    public String getTitle() { return fields[0]; }
    public String getDescriptionText() { return fields[1]; }
    public String getIconUrl() { return fields[2]; }
    public float getStarRating() { return Float.parseFloat(fields[3]); }
    public String getCtaText() { return fields[4]; }
    public String getImageUrl() { return fields[6]; }
    public String getVideoUrl() { return fields[7]; }

    /**
     * Here it only counts and reports success at once; the SDK sends an impression postback.
     */
    public void trackImpression(AppLovinPostbackListener listener) {
        impressionCount++;
        listener.onPostbackSuccess(fields[5]);
    }

    public void launchClickTarget(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fields[5])));
    }
}
