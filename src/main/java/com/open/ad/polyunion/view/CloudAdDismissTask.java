/*
 * Main-thread part of a Cloooud interstitial dismissal: tells the app's listener.
 */
package com.open.ad.polyunion.view;

public class CloudAdDismissTask implements Runnable {
    public final CloudAdListener listener;

    public CloudAdDismissTask(CloudAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (InterstialAd.getAdViewListener(listener.interstialAd) != null) {
            InterstialAd.getAdViewListener(listener.interstialAd).onAdDismissed("");
        }
    }
}
