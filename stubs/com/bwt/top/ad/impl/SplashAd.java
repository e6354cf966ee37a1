package com.bwt.top.ad.impl;

// Stand-in for com.bwt.top.ad.impl.SplashAd (com.bwt.top SDK): plain local behaviour, no network.
public class SplashAd {
    private android.content.Context context;
    private com.bwt.top.ad.listener.SplashAdListener splashAdListener;
    public SplashAd(android.content.Context p0, android.view.ViewGroup p1, boolean p2) {
        this.context = p0;
    }
    public void doNoShow() {
    }
    public int getBidPrice() {
        return 100;
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.splashAdListener != null) {
                com.bwt.top.ad.bean.AdInfo ad0 = new com.bwt.top.ad.bean.AdInfo();
                this.splashAdListener.onAdReceive(ad0);
            }
        });
    }
    public void sendLossNotice(Object p0) {
    }
    public void sendWinNotice(int p0) {
    }
    public void setAdId(String p0) {
    }
    public void setAdListener(com.bwt.top.ad.listener.SplashAdListener p0) {
        this.splashAdListener = p0;
    }
    public void showAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.splashAdListener != null) {
                com.bwt.top.ad.bean.AdInfo ad0 = new com.bwt.top.ad.bean.AdInfo();
                this.splashAdListener.onAdExpose(ad0);
                this.splashAdListener.onAdClose(ad0);
            }
        });
    }
}
