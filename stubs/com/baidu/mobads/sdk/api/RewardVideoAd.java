package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.RewardVideoAd (com.baidu.mobads SDK): plain local behaviour, no network.
public class RewardVideoAd {
    private android.content.Context context;
    private com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener rewardVideoAdListener;
    private boolean loaded;
    public RewardVideoAd(android.content.Context p0, String p1, com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener p2, boolean p3) {
        this.context = p0;
        this.rewardVideoAdListener = p2;
    }
    public void biddingFail(java.util.Map<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public void biddingSuccess(java.util.Map<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public String getECPMLevel() {
        return "100";
    }
    public boolean isReady() {
        return loaded;
    }
    public void load() {
        loaded = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.rewardVideoAdListener != null) {
                this.rewardVideoAdListener.onAdLoaded();
                this.rewardVideoAdListener.onVideoDownloadSuccess();
            }
        });
    }
    public void show() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.rewardVideoAdListener != null) {
                this.rewardVideoAdListener.onAdShow();
                this.rewardVideoAdListener.onRewardVerify(true);
                this.rewardVideoAdListener.playCompletion();
                this.rewardVideoAdListener.onAdClose(0);
            }
        });
    }
    public interface RewardVideoAdListener {
        default void onAdClick() {
        }
        default void onAdClose(float playScale) {
        }
        default void onAdFailed(String s) {
        }
        default void onAdLoaded() {
        }
        default void onAdShow() {
        }
        default void onAdSkip(float playScale) {
        }
        default void onRewardVerify(boolean verified) {
        }
        default void onVideoDownloadFailed() {
        }
        default void onVideoDownloadSuccess() {
        }
        default void playCompletion() {
        }
    }
}
