package com.zj.zjsdk.api.v2.splash;

// Stand-in for com.zj.zjsdk.api.v2.splash.ZJSplashAd (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZJSplashAd {
    private com.zj.zjsdk.api.v2.splash.ZJSplashAdInteractionListener zJSplashAdInteractionListener;
    public int getECPM() {
        return 100;
    }
    public void onBidFailed(com.zj.zjsdk.api.bid.BidFailedReason p0) {
    }
    public void onBidSuccess(com.zj.zjsdk.api.bid.BidSuccessInfo p0) {
    }
    public void setAdInteractionListener(com.zj.zjsdk.api.v2.splash.ZJSplashAdInteractionListener p0) {
        this.zJSplashAdInteractionListener = p0;
    }
    public void show(android.view.ViewGroup p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.zJSplashAdInteractionListener != null) {
                this.zJSplashAdInteractionListener.onSplashAdShow();
                this.zJSplashAdInteractionListener.onSplashAdClose();
            }
        });
    }
    public static void loadAd(android.content.Context p0, String p1, com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener p2) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.zj.zjsdk.api.v2.splash.ZJSplashAd ad0 = new com.zj.zjsdk.api.v2.splash.ZJSplashAd();
            p2.onAdLoaded(ad0);
        });
    }
}
