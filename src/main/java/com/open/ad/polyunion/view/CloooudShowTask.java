/*
 * Main-thread part of a Cloooud splash show: tells the app's listener, with the show info.
 */
package com.open.ad.polyunion.view;

public class CloooudShowTask implements Runnable {
    public final CloooudSplashListener listener;

    public CloooudShowTask(CloooudSplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SplashAd splashAd = listener.splashAd;
        if (SplashAd.getListener(splashAd) != null) {
            SplashAd.notifyShowFor(splashAd, listener.context, SplashAd.getAdInfoOf(splashAd), SplashAd.getListener(splashAd));
        }
    }
}
