package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTRewardVideoAd (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTRewardVideoAd {
    private com.bytedance.sdk.openadsdk.TTAppDownloadListener tTAppDownloadListener;
    private com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;
    public com.bytedance.sdk.openadsdk.MediationManager getMediationManager() {
        return new com.bytedance.sdk.openadsdk.MediationManager();
    }
    public void setDownloadListener(com.bytedance.sdk.openadsdk.TTAppDownloadListener p0) {
        this.tTAppDownloadListener = p0;
    }
    public void setRewardAdInteractionListener(com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener p0) {
        this.rewardAdInteractionListener = p0;
    }
    public void showRewardVideoAd(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.rewardAdInteractionListener != null) {
                this.rewardAdInteractionListener.onAdShow();
                this.rewardAdInteractionListener.onRewardArrived(true, 1, new android.os.Bundle());
                this.rewardAdInteractionListener.onRewardVerify(true, 1, "", 1, "");
                this.rewardAdInteractionListener.onVideoComplete();
                this.rewardAdInteractionListener.onAdClose();
            }
        });
    }
    public interface RewardAdInteractionListener {
        default void onAdClose() {
        }
        default void onAdShow() {
        }
        default void onAdVideoBarClick() {
        }
        default void onRewardArrived(boolean isRewardValid, int rewardType, android.os.Bundle rewardBundle) {
        }
        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }
        default void onSkippedVideo() {
        }
        default void onVideoComplete() {
        }
        default void onVideoError() {
        }
    }
}
