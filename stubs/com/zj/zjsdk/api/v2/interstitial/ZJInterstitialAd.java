package com.zj.zjsdk.api.v2.interstitial;

// Stand-in for com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZJInterstitialAd {
    private com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdInteractionListener zJInterstitialAdInteractionListener;
    public int getECPM() {
        return 100;
    }
    public void onBidFailed(com.zj.zjsdk.api.bid.BidFailedReason p0) {
    }
    public void onBidSuccess(com.zj.zjsdk.api.bid.BidSuccessInfo p0) {
    }
    public void setAdInteractionListener(com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdInteractionListener p0) {
        this.zJInterstitialAdInteractionListener = p0;
    }
    public void show(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.zJInterstitialAdInteractionListener != null) {
                this.zJInterstitialAdInteractionListener.onInterstitialAdShow();
                this.zJInterstitialAdInteractionListener.onInterstitialAdClose();
            }
        });
    }
    public static void loadAd(android.content.Context p0, String p1, com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdLoadListener p2) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd ad0 = new com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd();
            p2.onAdLoaded(ad0);
        });
    }
}
