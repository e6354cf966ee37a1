package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsFullScreenVideoAd (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsFullScreenVideoAd {
    private com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;
    public int getECPM() {
        return 100;
    }
    public void setBidEcpm(int p0) {
    }
    public void setFullScreenVideoAdInteractionListener(com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener p0) {
        this.fullScreenVideoAdInteractionListener = p0;
    }
    public void showFullScreenVideoAd(android.content.Context p0, com.kwad.sdk.api.KsVideoPlayConfig p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.fullScreenVideoAdInteractionListener != null) {
                this.fullScreenVideoAdInteractionListener.onVideoPlayEnd();
                this.fullScreenVideoAdInteractionListener.onPageDismiss();
            }
        });
    }
    public interface FullScreenVideoAdInteractionListener {
        default void onAdClicked() {
        }
        default void onPageDismiss() {
        }
        default void onSkippedVideo() {
        }
        default void onVideoPlayEnd() {
        }
        default void onVideoPlayError(int what, int extra) {
        }
        default void onVideoPlayStart() {
        }
    }
}
