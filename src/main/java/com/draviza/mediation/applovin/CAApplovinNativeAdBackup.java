/*
 * Loads one AppLovin native ad, waits for its video resources to precache, then fills the caller's
 * views and records an impression. The flow is showAd, then loadNativeAds, then precacheNativeAds
 * on the UI thread. After that, onNativeAdVideoPreceached marks the load Completed, notifies
 * DraviZa and calls renderNativeAd on the UI thread. The fields nativeAd, isAdLoaded and
 * isConfigured are shared across these callbacks. The views must be configured before precaching
 * finishes for anything to be drawn. onDestroyForNativeAd clears the configuration and the media
 * view, and reports the ad closed.
 */
package com.draviza.mediation.applovin;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.nativeAds.AppLovinNativeAdPrecacheListener;
import com.applovin.nativeAds.AppLovinNativeAdService;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkUtils;
import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.applovin.carouselui.cards.InlineCarouselCardMediaView;
import com.draviza.mediation.applovin.carouselui.cards.InlineCarouselCardState;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.constants.RequestState;

import java.util.List;

public class CAApplovinNativeAdBackup extends AdNetwork {

    /**
     * Created fresh on each render and destroyed in onDestroyForNativeAd; null whenever no media
     * view has been rendered.
     */
    private InlineCarouselCardMediaView mediaView;
    private LinearLayout adView;
    private ImageView appIcon, appRating;
    private TextView appTitleTextView, appDescriptionTextView;
    private Button appDownloadButton;
    private FrameLayout mediaViewPlaceholder;
    /**
     * Set by configureApplovinNativeAd and cleared on destroy; while it is false, renderNativeAd
     * draws nothing.
     */
    private Boolean isConfigured = false;
    /**
     * Icon size in dp; it is converted to pixels for the current screen before the icon is
     * populated.
     */
    private final int ICON_IMAGE_MAX_SCALE_SIZE = 50;
    /**
     * Kept from showAd so the click listeners can launch the click target with it.
     */
    private Activity _activity;
    private AppLovinNativeAd nativeAd;

    @Override
    public boolean initialize(String appIdKey, String showAdOnKey, boolean setCOPPA, Activity activity) {
        // Initialization runs only for a non-empty app ID that is not "-1" after trimming; both
        // branches return true, so the outcome is read from isInitialized.
        if (!TextUtils.isEmpty(adIDs.get("appID")) && !adIDs.get("appID").trim().equals("-1")) {
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "initialize", "called ", adIDs.get("appID"));
            CAAppLovin.Instance().initialize(activity, adIDs.get("appID"), setCOPPA);
            isInitialized = true;
        }
        else{
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "initialize", "Failed to call initialize", adIDs.get("appID"));
            isInitialized = false;
        }
        return true;
    }

    @Override
    public void configureApplovinNativeAd(int scrollAdAt, LinearLayout adView, ImageView appIcon, ImageView appRating, TextView appTitleTextView, TextView appDescriptionTextView, Button appDownloadButton, FrameLayout mediaViewPlaceholder) {
        this.adView = adView;
        this.appIcon = appIcon;
        this.appRating = appRating;
        this.appTitleTextView = appTitleTextView;
        this.appDescriptionTextView = appDescriptionTextView;
        this.appDownloadButton = appDownloadButton;
        this.mediaViewPlaceholder = mediaViewPlaceholder;
        isConfigured = true;
        // The icon and the download button both open the ad's click target; the listeners read
        // nativeAd at click time, not at configuration time.
        setClickListener(appIcon);
        setClickListener(appDownloadButton);
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "configureNativeAd", "AppLovin Native Ad Configured ", "True");
    }

    @Override
    public boolean showAd(Activity activity) {
        _activity = activity;

        // Loading is asynchronous; the ad is rendered later from the precache callback, not here.
        loadNativeAds(adManagerListIndex, activity);
        return true;
    }

    @Override
    public Object getNativeAdObject() {
        // A wrapper is returned only after video precaching has completed; while the load is
        // pending or has failed, callers get null.
        if (this.isAdLoaded == RequestState.Completed) {
            AppLovinNativeAdObject appLovinNativeAdObject = new AppLovinNativeAdObject();
            appLovinNativeAdObject.appLovinNativeAd = nativeAd;
            appLovinNativeAdObject.appLovinSdk = CAAppLovin.Instance().getappLovinInstance();

            return appLovinNativeAdObject;
        } else {
            return null;
        }
    }

    @Override
    public void onDestroyForNativeAd() {
        this.isConfigured = false;
        if (mediaView != null) {
            this.mediaView.destroy();
            this.mediaView = null;
        }
        // The ad reference is dropped only when views were configured; the closed event is sent in
        // every case.
        if (this.adView != null) {
            this.adView.setVisibility(View.GONE);
            this.adView = null;
            this.nativeAd = null;
        }
        DraviZa.Instance().onAdClosed(AdNetworkName.APPLOVINNATIVE, AdFormat.NATIVE);
    }

    private void loadNativeAds(int adPosition, Activity activity) {
        // Requests exactly one ad; only the first entry of the returned list is used, and
        // precaching starts on the UI thread.
        CAAppLovin.Instance().getappLovinInstance().getNativeAdService().loadNativeAds(1, new AppLovinNativeAdLoadListener() {
            @Override
            public void onNativeAdsLoaded(List list) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (list != null && list.size() > 0) {
                            nativeAd = (AppLovinNativeAd)list.get(0);
                            if (nativeAd != null){
                                precacheNativeAds(activity);
                            }
                        }
                    }
                });
            }

            @Override
            public void onNativeAdsFailedToLoad(int errorCode) {
                // Marks the request failed and reports the failure together with this network's
                // adManagerListIndex.
                isAdLoaded = RequestState.Failed;
                CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "onNativeAdsFailedToLoad", "AppLovin Native Ad Failed To load with error code ", errorCode + "");
                DraviZa.Instance().onAdLoadFailed(AdNetworkName.APPLOVINNATIVE, AdFormat.NATIVE,adManagerListIndex);
            }
        });
    }

    private void precacheNativeAds(Activity activity) {
        AppLovinNativeAdService appLovinNativeAdService = CAAppLovin.Instance().getappLovinInstance().getNativeAdService();

        appLovinNativeAdService.precacheResources(nativeAd, new AppLovinNativeAdPrecacheListener() {
            // Image precache results are ignored; only the video-precached callback below
            // completes the load.
            @Override
            public void onNativeAdImagePrecachingFailed(AppLovinNativeAd appLovinNativeAd, int errorCode) {
            }

            @Override
            public void onNativeAdImagesPrecached(AppLovinNativeAd appLovinNativeAd) {
            }

            @Override
            public void onNativeAdVideoPrecachingFailed(AppLovinNativeAd appLovinNativeAd, int errorCode) {

            }

            @Override
            public void onNativeAdVideoPreceached(AppLovinNativeAd appLovinNativeAd) {
                // Stores the precached instance, marks loading complete and reports success before
                // rendering on the UI thread.
                nativeAd = appLovinNativeAd;
                isAdLoaded = RequestState.Completed;
                DraviZa.Instance().onAdLoadSuccess(AdNetworkName.APPLOVINNATIVE, AdFormat.NATIVE,adManagerListIndex);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        renderNativeAd(activity);
                    }
                });



            }
        });
    }


    private void renderNativeAd(Activity activity) {
        // Renders only when both an ad and configured views exist; otherwise the loaded ad stays
        // available through getNativeAdObject.
        if (nativeAd != null && isConfigured) {
            adView.setVisibility(View.VISIBLE);
            appTitleTextView.setText(nativeAd.getTitle());
            appDescriptionTextView.setText(nativeAd.getDescriptionText());
            // The 50 dp limit passes through dpToPx, so on a 3x density screen the icon is capped
            // at 150 px.
            AppLovinSdkUtils.safePopulateImageView(appIcon, Uri.parse(nativeAd.getIconUrl()), AppLovinSdkUtils.dpToPx(activity.getApplicationContext(), ICON_IMAGE_MAX_SCALE_SIZE));

            Drawable starRating = getStarRatingDrawable(nativeAd.getStarRating(), activity);
            appRating.setImageDrawable(starRating);
            appDownloadButton.setText(nativeAd.getCtaText());
            // The media view gets its ad, card state, SDK and main-thread handler before
            // setUpView, then starts video autoplay.
            mediaView = new InlineCarouselCardMediaView(activity);
            mediaView.setAd(nativeAd);
            mediaView.setCardState(new InlineCarouselCardState());
            mediaView.setSdk(CAAppLovin.Instance().getappLovinInstance());
            mediaView.setUiHandler(new Handler(Looper.getMainLooper()));
            mediaView.setUpView();
            mediaView.autoplayVideo();
            // Clearing the placeholder keeps repeated renders from stacking several media views.
            mediaViewPlaceholder.removeAllViews();
            mediaViewPlaceholder.addView(mediaView);

            // The impression is recorded after the views are filled; both postback outcomes are
            // ignored.
            trackImpression(nativeAd);
        }
    }

    private Drawable getStarRatingDrawable(float starRating, Activity activity) {
        // Builds a sprite resource name from the rating: 3.5f gives "applovin_star_sprite_3_5" and
        // 4.0f gives "applovin_star_sprite_4_0".
        String drawableName = "applovin_star_sprite_" + Float.toString(starRating).replace(".", "_");
        int id = activity.getApplicationContext().getResources().getIdentifier(drawableName, "drawable", activity.getApplicationContext().getPackageName());
        return activity.getApplicationContext().getResources().getDrawable(id);
    }

    private void trackImpression(AppLovinNativeAd nativeAd) {
        nativeAd.trackImpression(new AppLovinPostbackListener() {
            @Override
            public void onPostbackSuccess(String url) {

            }

            @Override
            public void onPostbackFailure(String url, int errorCode) {

            }
        });
    }


    private void setClickListener(View view){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while nativeAd is null, for example before any ad has loaded.
                if (nativeAd != null) {
                    DraviZa.Instance().onAdClick(AdNetworkName.APPLOVINNATIVE, AdFormat.NATIVE);
                    nativeAd.launchClickTarget(_activity);
                }
            }
        });
    }

}
