/*
 * Main-thread part of a loaded Cloooud interstitial: records the success, marks the ad ready and
 * gives the interstitial loader its result.
 */
package com.open.ad.polyunion.view;

public class CloudAdReadyTask implements Runnable {
    public final CloudAdListener listener;

    public CloudAdReadyTask(CloudAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        InterstialAd ad = listener.interstialAd;
        InterstialAd.reportFailureFor(ad, InterstialAd.getDspInfoOf(ad), "success");
        InterstialAd.setAdReady(ad, true);
        if (InterstialAd.getCallback(ad) != null) {
            InterstialAd.getCallback(ad).onInterstitialShow(InterstialAd.getDspInfoOf(ad), InterstialAd.getCurrentAd(ad), "",
                    ad.finished.get(), InterstialAd.nextSequence(ad));
        }
    }
}
