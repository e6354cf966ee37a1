package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsInterstitialAd (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsInterstitialAd {
    private com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener adInteractionListener;
    public void showInterstitialAd(android.content.Context p0, com.kwad.sdk.api.KsVideoPlayConfig p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.adInteractionListener != null) {
                this.adInteractionListener.onAdShow();
                this.adInteractionListener.onVideoPlayEnd();
                this.adInteractionListener.onAdClosed();
                this.adInteractionListener.onPageDismiss();
            }
        });
    }
    public int getECPM() {
        return 100;
    }
    public void setAdInteractionListener(com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener p0) {
        this.adInteractionListener = p0;
    }
    public void setBidEcpm(int p0) {
    }
    public interface AdInteractionListener {
        default void onAdClicked() {
        }
        default void onAdClosed() {
        }
        default void onAdShow() {
        }
        default void onPageDismiss() {
        }
        default void onSkippedAd() {
        }
        default void onVideoPlayEnd() {
        }
        default void onVideoPlayError(int code, int extra) {
        }
        default void onVideoPlayStart() {
        }
    }
}
