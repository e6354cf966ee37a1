package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsInterstitialAd (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsInterstitialAd {
    public void showInterstitialAd(android.content.Context p0, com.kwad.sdk.api.KsVideoPlayConfig p1) {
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
