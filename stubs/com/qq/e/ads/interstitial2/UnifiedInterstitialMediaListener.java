package com.qq.e.ads.interstitial2;

// Stand-in for com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener (com.qq.e SDK): plain local behaviour, no network.
public interface UnifiedInterstitialMediaListener {
    default void onVideoComplete() {
    }
    default void onVideoError(com.qq.e.comm.util.AdError adError) {
    }
    default void onVideoInit() {
    }
    default void onVideoLoading() {
    }
    default void onVideoPageClose() {
    }
    default void onVideoPageOpen() {
    }
    default void onVideoPause() {
    }
    default void onVideoReady(long l) {
    }
    default void onVideoStart() {
    }
}
