/*
 * Main-thread part of a Cloooud interstitial click: tells the app's listener.
 */
package com.open.ad.polyunion.view;

public class CloudAdClickTask implements Runnable {
    public final CloudAdListener listener;

    public CloudAdClickTask(CloudAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (InterstialAd.getAdViewListener(listener.interstialAd) != null) {
            InterstialAd.getAdViewListener(listener.interstialAd).onAdClick();
        }
    }
}
