/*
 * Robolectric tests that start MainActivity against an ad inventory file and check rendering,
 * tracking, clicks, teardown, initialization rules and the no-fill path. start sets the
 * applovin.ads property before setup, because the ad service reads that property at load time to
 * find its inventory, and it returns the ad layout, the first child of the content frame. The
 * tests then read views by MainActivity's child order and read results through the activity's
 * nativeAd and the captured log.
 */
package com.quavivel.fps.games.counter.terrorist.shooting.strike;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.widget.*;

import com.draviza.mediation.applovin.*;
import com.draviza.mediation.constants.RequestState;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Read once when the class loads, before any start call changes the property.
     */
    private static final String INVENTORY = System.getProperty("applovin.ads", "src/test/resources/ads.txt");
    /**
     * JUnit makes a new instance per test, so each test gets a fresh controller and activity; get
     * returns the activity before setup, so tests can preset nativeAd fields first.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private final MainActivity activity = controller.get();
    private final CAApplovinNativeAdBackup nativeAd = activity.nativeAd;

    private ViewGroup start(String inventory) {
        System.setProperty("applovin.ads", inventory);
        controller.setup();
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Scans every log line captured during the test, so any earlier message can match.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void startShowsTheAdAndClosingHidesIt() {
        ViewGroup adView = start(INVENTORY);
        AppLovinNativeAdObject adObject = (AppLovinNativeAdObject) nativeAd.getNativeAdObject();
        // Child 2 is the title and child 5 the button.
        String shown = ((TextView) adView.getChildAt(2)).getText() + "|" + ((TextView) adView.getChildAt(5)).getText();
        System.out.println("MainActivity shows: " + shown);
        assertEquals(adObject.appLovinNativeAd.getTitle() + "|" + adObject.appLovinNativeAd.getCtaText(), shown);
        controller.destroy();
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void loadedAdIsRenderedTrackedClickedAndDestroyed() {
        ViewGroup adView = start(INVENTORY);
        AppLovinNativeAdObject adObject = (AppLovinNativeAdObject) nativeAd.getNativeAdObject();
        assertSame(CAAppLovin.Instance().getappLovinInstance(), adObject.appLovinSdk);
        assertEquals(1, adObject.appLovinNativeAd.impressionCount);
        assertNotNull(((ImageView) adView.getChildAt(1)).getDrawable());
        // Within the media frame, the first child holds the image at index 0 and the video at
        // index 1.
        VideoView video = (VideoView) ((ViewGroup) ((ViewGroup) adView.getChildAt(4)).getChildAt(0)).getChildAt(1);
        assertTrue(video.isPlaying());
        adView.getChildAt(0).performClick();
        // Here the click target is field 5 of the inventory line, so the inventory must carry this
        // URL there.
        assertEquals("https://example.com/ad", shadowOf(activity).getNextStartedActivity().getDataString());
        nativeAd.onDestroyForNativeAd();
        assertFalse(video.isPlaying());
        adView.getChildAt(5).performClick();
        // After teardown, a button click must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void initializeNeedsAUsableAppID() {
        // Only "key" should initialize; an empty ID and " -1 " must both be refused, so the SDK
        // built for "key" with COPPA true stays in CAAppLovin afterwards.
        for (String appID : new String[]{"key", "", " -1 "}) {
            nativeAd.adIDs.put("appID", appID);
            nativeAd.initialize("appID", null, true, activity);
            assertEquals(appID.equals("key"), nativeAd.isInitialized);
        }
        assertEquals("key", CAAppLovin.Instance().getappLovinInstance().sdkKey);
        assertTrue(CAAppLovin.Instance().getappLovinInstance().ageRestrictedUser);
        // At least one refused ID must log an initialize failure.
        assertTrue(logged("Failed to call initialize"));
    }

    @Test
    public void noFillShowsNothing() {
        // Set before start, so the failure log carries index 3.
        nativeAd.adManagerListIndex = 3;
        // "none" names no readable file, so the service finds no ads and reports a load failure.
        start("none");
        assertEquals(RequestState.Failed, nativeAd.isAdLoaded);
        assertNull(nativeAd.getNativeAdObject());
        assertTrue(logged("onAdLoadFailed: APPLOVINNATIVE NATIVE 3"));
    }

    @Test
    public void manifestDeclaresTheC2DMessagePermission() throws Exception {
        assertEquals(android.content.pm.PermissionInfo.PROTECTION_SIGNATURE, activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
    }
}
