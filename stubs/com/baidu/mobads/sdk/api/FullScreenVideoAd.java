package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.FullScreenVideoAd (com.baidu.mobads SDK): plain local behaviour, no network.
public class FullScreenVideoAd {
    private android.content.Context context;
    private com.baidu.mobads.sdk.api.FullScreenVideoAd.FullScreenVideoAdListener fullScreenVideoAdListener;
    public FullScreenVideoAd(android.content.Context p0, String p1, com.baidu.mobads.sdk.api.FullScreenVideoAd.FullScreenVideoAdListener p2) {
        this.context = p0;
        this.fullScreenVideoAdListener = p2;
    }
    public void biddingFail(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public String getECPMLevel() {
        return "100";
    }
    public void load() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.fullScreenVideoAdListener != null) {
                this.fullScreenVideoAdListener.onAdLoaded();
                this.fullScreenVideoAdListener.onVideoDownloadSuccess();
            }
        });
    }
    public void setBidFloor(Object p0) {
    }
    public void show(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.fullScreenVideoAdListener != null) {
                this.fullScreenVideoAdListener.onAdShow();
                this.fullScreenVideoAdListener.playCompletion();
                this.fullScreenVideoAdListener.onAdClose(0);
            }
        });
    }
    public interface FullScreenVideoAdListener {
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
        default void onAdSkip(float v) {
        }
        default void onVideoDownloadFailed() {
        }
        default void onVideoDownloadSuccess() {
        }
        default void playCompletion() {
        }
    }
}
