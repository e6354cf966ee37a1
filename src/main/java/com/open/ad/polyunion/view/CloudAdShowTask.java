/*
 * Main-thread part of a Cloooud interstitial show: tells the app's listener, with the show info.
 */
package com.open.ad.polyunion.view;

public class CloudAdShowTask implements Runnable {
    public final CloudAdListener listener;

    public CloudAdShowTask(CloudAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        InterstialAd ad = listener.interstialAd;
        if (InterstialAd.getAdViewListener(ad) != null) {
            InterstialAd.reportShowFor(ad, listener.context, InterstialAd.getDspInfoOf(ad), InterstialAd.getAdViewListener(ad));
        }
    }
}
