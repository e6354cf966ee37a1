package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTFullScreenVideoAd (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTFullScreenVideoAd {
    private com.bytedance.sdk.openadsdk.TTAppDownloadListener tTAppDownloadListener;
    private com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;
    public com.bytedance.sdk.openadsdk.MediationManager getMediationManager() {
        return new com.bytedance.sdk.openadsdk.MediationManager();
    }
    public void setDownloadListener(com.bytedance.sdk.openadsdk.TTAppDownloadListener p0) {
        this.tTAppDownloadListener = p0;
    }
    public void setFullScreenVideoAdInteractionListener(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener p0) {
        this.fullScreenVideoAdInteractionListener = p0;
    }
    public void showFullScreenVideoAd(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.fullScreenVideoAdInteractionListener != null) {
                this.fullScreenVideoAdInteractionListener.onAdShow();
                this.fullScreenVideoAdInteractionListener.onVideoComplete();
                this.fullScreenVideoAdInteractionListener.onAdClose();
            }
        });
    }
    public interface FullScreenVideoAdInteractionListener {
        default void onAdClose() {
        }
        default void onAdShow() {
        }
        default void onAdVideoBarClick() {
        }
        default void onSkippedVideo() {
        }
        default void onVideoComplete() {
        }
    }
}
