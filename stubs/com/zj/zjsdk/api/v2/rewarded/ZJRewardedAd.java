package com.zj.zjsdk.api.v2.rewarded;

// Stand-in for com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZJRewardedAd {
    private com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdInteractionListener zJRewardedAdInteractionListener;
    public int getECPM() {
        return 100;
    }
    public boolean isValid() {
        return true;
    }
    public void onBidFailed(com.zj.zjsdk.api.bid.BidFailedReason p0) {
    }
    public void onBidSuccess(com.zj.zjsdk.api.bid.BidSuccessInfo p0) {
    }
    public void setAdInteractionListener(com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdInteractionListener p0) {
        this.zJRewardedAdInteractionListener = p0;
    }
    public void show(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.zJRewardedAdInteractionListener != null) {
                this.zJRewardedAdInteractionListener.onRewardedAdShow();
                this.zJRewardedAdInteractionListener.onRewardVerify("");
                this.zJRewardedAdInteractionListener.onRewardedAdClose();
            }
        });
    }
    public static void loadAd(android.content.Context p0, String p1, String p2, com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdLoadListener p3) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            Object ad0 = new com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd();
            p3.onAdLoaded(ad0);
        });
    }
}
