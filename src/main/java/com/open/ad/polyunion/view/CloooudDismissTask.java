/*
 * Main-thread part of a Cloooud splash dismissal: tells the app's listener.
 */
package com.open.ad.polyunion.view;

public class CloooudDismissTask implements Runnable {
    public final CloooudSplashListener listener;

    public CloooudDismissTask(CloooudSplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (SplashAd.getListener(listener.splashAd) != null) {
            SplashAd.getListener(listener.splashAd).onAdDismissed("");
        }
    }
}
