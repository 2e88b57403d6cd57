/*
 * Screen that hosts one AppLovin native ad. onCreate builds a vertical layout of icon, rating,
 * title, description, media frame and button, reads the SDK key from the manifest metadata, then
 * initializes the ad, binds the layout and shows the ad only if initialization succeeded.
 * onDestroy releases the ad before the activity goes away.
 */
package com.quavivel.fps.games.counter.terrorist.shooting.strike;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draviza.mediation.applovin.CAApplovinNativeAdBackup;

public class MainActivity extends Activity {

    final CAApplovinNativeAdBackup nativeAd = new CAApplovinNativeAdBackup();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout adView = new LinearLayout(this);
        adView.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(this), rating = new ImageView(this);
        TextView title = new TextView(this), description = new TextView(this);
        FrameLayout media = new FrameLayout(this);
        Button button = new Button(this);
        // The order fixes the child indexes the tests read: icon 0, rating 1, title 2, description
        // 3, media 4, button 5.
        for (View view : new View[]{icon, rating, title, description, media, button}) {
            adView.addView(view);
        }
        setContentView(adView);
        try {
            nativeAd.adIDs.put("appID", getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("applovin.sdk.key"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        nativeAd.initialize("appID", null, false, this);
        nativeAd.configureApplovinNativeAd(0, adView, icon, rating, title, description, button, media);
        // Display is skipped when initialize refused the key, leaving the layout bound but
        // unfilled.
        if (nativeAd.isInitialized) {
            nativeAd.showAd(this);
        }
    }

    @Override
    protected void onDestroy() {
        nativeAd.onDestroyForNativeAd();
        super.onDestroy();
    }
}
