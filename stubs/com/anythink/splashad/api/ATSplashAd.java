package com.anythink.splashad.api;

// Stand-in for com.anythink.splashad.api.ATSplashAd (com.anythink SDK): plain local behaviour, no network.
public class ATSplashAd {
    private android.content.Context context;
    private com.anythink.splashad.api.ATSplashAdListener aTSplashAdListener;
    public ATSplashAd(android.content.Context p0, String p1, com.anythink.splashad.api.ATSplashAdListener p2, Object p3) {
        this.context = p0;
        this.aTSplashAdListener = p2;
    }
    public com.anythink.splashad.api.AdStatus checkAdStatus() {
        return new com.anythink.splashad.api.AdStatus();
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.aTSplashAdListener != null) {
                this.aTSplashAdListener.onAdLoaded(true);
            }
        });
    }
    public void onDestory() {
    }
    public void show(android.content.Context p0, Object p1, String p2) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.aTSplashAdListener != null) {
                com.anythink.core.api.ATAdInfo ad0 = new com.anythink.core.api.ATAdInfo();
                com.anythink.splashad.api.ATSplashAdExtraInfo ad1 = new com.anythink.splashad.api.ATSplashAdExtraInfo();
                this.aTSplashAdListener.onAdShow(ad0);
                this.aTSplashAdListener.onAdDismiss(ad0, ad1);
            }
        });
    }
}
