/*
 * Common shape of one ad network: a subclass keeps its IDs in adIDs, is set up by initialize,
 * binds a caller-built native ad layout, shows it and releases it, while callers read its public
 * fields directly.
 */
package com.draviza.mediation;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draviza.mediation.constants.RequestState;

import java.util.HashMap;

public abstract class AdNetwork {

    public HashMap<String, String> adIDs = new HashMap<>();
    public boolean isInitialized;
    public RequestState isAdLoaded;
    public int adManagerListIndex;

    /**
     * The key arguments name entries of adIDs, not the IDs themselves; MainActivity stores the SDK
     * key under "appID" and then passes "appID".
     */
    public abstract boolean initialize(String appIdKey, String showAdOnKey, boolean setCOPPA, Activity activity);

    public abstract void configureApplovinNativeAd(int scrollAdAt, LinearLayout adView, ImageView icon, ImageView rating, TextView title, TextView description, Button button, FrameLayout media);

    public abstract boolean showAd(Activity activity);

    public abstract Object getNativeAdObject();

    public abstract void onDestroyForNativeAd();
}
