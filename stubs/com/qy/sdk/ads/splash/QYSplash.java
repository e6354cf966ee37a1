package com.qy.sdk.ads.splash;

// Stand-in for com.qy.sdk.ads.splash.QYSplash (com.qy.sdk SDK): plain local behaviour, no network.
public class QYSplash {
    private android.content.Context context;
    private com.qy.sdk.ads.splash.QYSplashEventListener qYSplashEventListener;
    public QYSplash(android.content.Context p0, String p1, com.qy.sdk.ads.splash.QYSplashEventListener p2) {
        this.context = p0;
        this.qYSplashEventListener = p2;
    }
    public void fetchOnly() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.qYSplashEventListener != null) {
                this.qYSplashEventListener.onADLoaded();
            }
        });
    }
    public int getECPM() {
        return 100;
    }
    public void showAd(android.view.ViewGroup p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.qYSplashEventListener != null) {
                this.qYSplashEventListener.onADExposed();
                this.qYSplashEventListener.onADPresent();
                this.qYSplashEventListener.onDismissed();
            }
        });
    }
}
