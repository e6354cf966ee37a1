/*
 * Main-thread part of a Cloooud splash skip: the splash is dismissed for the app's listener.
 */
package com.open.ad.polyunion.view;

public class CloooudSkipTask implements Runnable {
    public final CloooudSplashListener listener;

    public CloooudSkipTask(CloooudSplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (SplashAd.getListener(listener.splashAd) != null) {
            SplashAd.getListener(listener.splashAd).onAdDismissed("skip");
        }
    }
}
