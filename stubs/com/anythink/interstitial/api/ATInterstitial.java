package com.anythink.interstitial.api;

// Stand-in for com.anythink.interstitial.api.ATInterstitial (com.anythink SDK): plain local behaviour, no network.
public class ATInterstitial {
    private android.content.Context context;
    private com.anythink.interstitial.api.ATInterstitialListener aTInterstitialListener;
    private boolean loaded;
    public ATInterstitial(android.content.Context p0, String p1) {
        this.context = p0;
    }
    public com.anythink.interstitial.api.AdStatus checkAdStatus() {
        return new com.anythink.interstitial.api.AdStatus();
    }
    public boolean isAdReady() {
        return loaded;
    }
    public void load() {
        loaded = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.aTInterstitialListener != null) {
                this.aTInterstitialListener.onInterstitialAdLoaded();
            }
        });
    }
    public void setAdListener(com.anythink.interstitial.api.ATInterstitialListener p0) {
        this.aTInterstitialListener = p0;
    }
    public void show(android.content.Context p0, String p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.aTInterstitialListener != null) {
                com.anythink.core.api.ATAdInfo ad0 = new com.anythink.core.api.ATAdInfo();
                this.aTInterstitialListener.onInterstitialAdShow(ad0);
                this.aTInterstitialListener.onInterstitialAdClose(ad0);
            }
        });
    }
    public static void entryAdScenario(String p0, String p1) {
    }
}
