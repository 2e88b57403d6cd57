/*
 * Frame that shows a native ad's image and, when the ad has a video URL, a video over it. The ad
 * must be set before setUpView, and the card state and UI handler before autoplayVideo or destroy.
 * cardState.videoPlaying records a started playback, so destroy stops only a running video.
 */
package com.draviza.mediation.applovin.carouselui.cards;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;

public class InlineCarouselCardMediaView extends FrameLayout {

    private AppLovinNativeAd ad;
    private InlineCarouselCardState cardState;
    private AppLovinSdk sdk;
    private Handler uiHandler;
    private VideoView videoView;

    public InlineCarouselCardMediaView(Activity activity) { super(activity); }
    public void setAd(AppLovinNativeAd ad) { this.ad = ad; }
    public void setCardState(InlineCarouselCardState cardState) { this.cardState = cardState; }
    public void setSdk(AppLovinSdk sdk) { this.sdk = sdk; }
    public void setUiHandler(Handler uiHandler) { this.uiHandler = uiHandler; }

    public void setUpView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageURI(Uri.parse(ad.getImageUrl()));
        addView(imageView);
        // An empty video URL means image only; videoView then stays null and autoplayVideo does
        // nothing.
        if (!ad.getVideoUrl().isEmpty()) {
            videoView = new VideoView(getContext());
            videoView.setVideoURI(Uri.parse(ad.getVideoUrl()));
            // Added after the image, so the video is child 1 of this frame.
            addView(videoView);
        }
    }

    public void autoplayVideo() {
        if (videoView != null) {
            // The start is posted to the UI handler, so playback and the videoPlaying flag change
            // only once that handler runs.
            uiHandler.post(() -> {
                videoView.start();
                cardState.videoPlaying = true;
            });
        }
    }

    public void destroy() {
        if (cardState.videoPlaying) {
            videoView.stopPlayback();
            cardState.videoPlaying = false;
        }
        removeAllViews();
    }
}
