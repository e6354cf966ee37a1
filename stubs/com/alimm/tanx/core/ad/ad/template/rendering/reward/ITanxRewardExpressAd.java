package com.alimm.tanx.core.ad.ad.template.rendering.reward;

// Stand-in for com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxRewardExpressAd extends com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd {
    private com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd.OnRewardAdListener onRewardAdListener;
    public com.alimm.tanx.core.ad.ad.template.rendering.reward.BidInfo getBidInfo() {
        return new com.alimm.tanx.core.ad.ad.template.rendering.reward.BidInfo();
    }
    public com.alimm.tanx.core.ad.bean.TanxBiddingInfo getBiddingInfo() {
        return new com.alimm.tanx.core.ad.bean.TanxBiddingInfo();
    }
    public void setBiddingResult(com.alimm.tanx.core.ad.bean.TanxBiddingInfo p0) {
    }
    public void setOnRewardAdListener(com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd.OnRewardAdListener p0) {
        this.onRewardAdListener = p0;
    }
    public void showAd(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.onRewardAdListener != null) {
                java.util.Map<String, Object> ad0 = new java.util.HashMap<>();
                this.onRewardAdListener.onAdShow(this);
                this.onRewardAdListener.onShowAd(this);
                this.onRewardAdListener.onRewardArrived(true, 1, ad0);
                this.onRewardAdListener.onVideoComplete();
                this.onRewardAdListener.onAdClose();
            }
        });
    }
    public interface OnRewardAdListener {
        default void onAdClicked(com.alimm.tanx.core.ad.view.TanxAdView tanxAdView, com.alimm.tanx.core.ad.ITanxAd iTanxAd) {
        }
        default void onAdClose() {
        }
        default void onAdShow(com.alimm.tanx.core.ad.ITanxAd iTanxAd) {
        }
        default void onClickAd(com.alimm.tanx.core.ad.view.TanxAdView tanxAdView, com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd iTanxRewardVideo) {
        }
        default void onError(com.alimm.tanx.core.request.TanxError tanxError) {
        }
        default void onRewardArrived(boolean arrived, int status, java.util.Map<String, Object> var) {
        }
        default void onShowAd(com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd iTanxRewardVideo) {
        }
        default void onSkippedVideo() {
        }
        default void onVideoComplete() {
        }
        default void onVideoError(com.alimm.tanx.core.request.TanxPlayerError tanxPlayerError) {
        }
    }
}
