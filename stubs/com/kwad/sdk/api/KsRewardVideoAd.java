package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsRewardVideoAd (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsRewardVideoAd {
    private com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;
    public int getECPM() {
        return 100;
    }
    public java.util.List<com.kwad.sdk.api.KSAdInfoData> getKSAdInfoDatas() {
        return new java.util.ArrayList<>();
    }
    public boolean isAdEnable() {
        return true;
    }
    public void setBidEcpm(Object p0) {
    }
    public void setRewardAdInteractionListener(com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener p0) {
        this.rewardAdInteractionListener = p0;
    }
    public void showRewardVideoAd(android.content.Context p0, Object p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.rewardAdInteractionListener != null) {
                java.util.Map<String, Object> ad0 = new java.util.HashMap<>();
                this.rewardAdInteractionListener.onExtraRewardVerify(1);
                this.rewardAdInteractionListener.onRewardStepVerify(1, 1);
                this.rewardAdInteractionListener.onRewardVerify();
                this.rewardAdInteractionListener.onRewardVerify(ad0);
                this.rewardAdInteractionListener.onVideoPlayEnd();
                this.rewardAdInteractionListener.onPageDismiss();
            }
        });
    }
    public interface RewardAdInteractionListener {
        default void onAdClicked() {
        }
        default void onExtraRewardVerify(int i) {
        }
        default void onPageDismiss() {
        }
        default void onRewardStepVerify(int i, int i1) {
        }
        default void onRewardVerify() {
        }
        default void onRewardVerify(java.util.Map<String, Object> map) {
        }
        default void onVideoPlayEnd() {
        }
        default void onVideoPlayError(int i, int i1) {
        }
        default void onVideoPlayStart() {
        }
        default void onVideoSkipToEnd(long l) {
        }
    }
}
