package com.qq.e.ads.splash;

// Stand-in for com.qq.e.ads.splash.SplashAD (com.qq.e SDK): plain local behaviour, no network.
public class SplashAD {
    private android.content.Context context;
    private com.qq.e.ads.splash.SplashADListener splashADListener;
    public SplashAD(android.content.Context p0, String p1, com.qq.e.ads.splash.SplashADListener p2, int p3) {
        this.context = p0;
        this.splashADListener = p2;
    }
    public SplashAD(android.content.Context p0, String p1, com.qq.e.ads.splash.SplashADListener p2, int p3, Object p4) {
        this.context = p0;
        this.splashADListener = p2;
    }
    public void fetchAdOnly() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.splashADListener != null) {
                this.splashADListener.onADLoaded(System.currentTimeMillis() + 1800000L);
            }
        });
    }
    public int getECPM() {
        return 100;
    }
    public void sendLossNotification(int p0, int p1, String p2) {
    }
    public void sendWinNotification(int p0) {
    }
    public void setBidECPM(int p0) {
    }
    public void setDownloadConfirmListener(Object p0) {
    }
    public void showAd(android.view.ViewGroup p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.splashADListener != null) {
                this.splashADListener.onADExposure();
                this.splashADListener.onADPresent();
                this.splashADListener.onADDismissed();
            }
        });
    }
}
