package com.bwt.top.ad.impl;

// Stand-in for com.bwt.top.ad.impl.InterstitialAd (com.bwt.top SDK): plain local behaviour, no network.
public class InterstitialAd {
    private android.content.Context context;
    private com.bwt.top.ad.listener.InterstitialAdListener interstitialAdListener;
    public InterstitialAd(android.content.Context p0) {
        this.context = p0;
    }
    public int getBidPrice() {
        return 100;
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.interstitialAdListener != null) {
                com.bwt.top.ad.bean.InterstitialAdInfo ad0 = new com.bwt.top.ad.bean.InterstitialAdInfo();
                this.interstitialAdListener.onAdReady(ad0);
                this.interstitialAdListener.onAdReceive(ad0);
            }
        });
    }
    public void sendLossNotice(int p0) {
    }
    public void sendWinNotice(int p0) {
    }
    public void setAdId(String p0) {
    }
    public void setAdListener(com.bwt.top.ad.listener.InterstitialAdListener p0) {
        this.interstitialAdListener = p0;
    }
}
