/*
 * Main-thread part of a Cloooud splash click: tells the app's listener.
 */
package com.open.ad.polyunion.view;

public class CloooudClickTask implements Runnable {
    public final CloooudSplashListener listener;

    public CloooudClickTask(CloooudSplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (SplashAd.getListener(listener.splashAd) != null) {
            SplashAd.getListener(listener.splashAd).onAdClick();
        }
    }
}
