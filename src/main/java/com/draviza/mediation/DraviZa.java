/*
 * Singleton sink for ad lifecycle events: each call is formatted by report and written through
 * CALogManager, so a failed load at index 3 reads "DraviZa.onAdLoadFailed: APPLOVINNATIVE NATIVE
 * 3".
 */
package com.draviza.mediation;

import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;

public class DraviZa {

    private static final DraviZa instance = new DraviZa();

    public static DraviZa Instance() {
        return instance;
    }

    public void onAdLoadSuccess(AdNetworkName network, AdFormat format, int index) {
        report("onAdLoadSuccess", network, format, index);
    }

    public void onAdLoadFailed(AdNetworkName network, AdFormat format, int index) {
        report("onAdLoadFailed", network, format, index);
    }

    public void onAdClick(AdNetworkName network, AdFormat format) {
        report("onAdClick", network, format, "");
    }

    public void onAdClosed(AdNetworkName network, AdFormat format) {
        report("onAdClosed", network, format, "");
    }

    /**
     * Click and close events pass an empty index, so their line ends in a trailing space after the
     * format.
     */
    private void report(String event, Object network, Object format, Object index) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, "DraviZa", event, network + " " + format + " ", index + "");
    }
}
