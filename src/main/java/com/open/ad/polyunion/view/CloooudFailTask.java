/*
 * Main-thread part of a failed Cloooud splash load: records the failure and gives the splash
 * controller a result without an ad.
 */
package com.open.ad.polyunion.view;

public class CloooudFailTask implements Runnable {
    public final CloooudSplashListener listener;
    public final String msg;

    public CloooudFailTask(CloooudSplashListener listener, String msg) {
        this.listener = listener;
        this.msg = msg;
    }

    @Override
    public void run() {
        SplashAd splashAd = listener.splashAd;
        SplashAd.addRecordFor(splashAd, SplashAd.getAdInfoOf(splashAd), "onError: " + msg);
        if (SplashAd.getCallback(splashAd) != null) {
            SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), null, "onError: " + msg,
                    splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));
        }
    }
}
