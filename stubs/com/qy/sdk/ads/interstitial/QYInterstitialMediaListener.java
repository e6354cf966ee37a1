package com.qy.sdk.ads.interstitial;

// Stand-in for com.qy.sdk.ads.interstitial.QYInterstitialMediaListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYInterstitialMediaListener {
    default void onVideoComplete() {
    }
    default void onVideoError(com.qy.sdk.ads.QYError qyError) {
    }
    default void onVideoPause() {
    }
    default void onVideoReady(long duration) {
    }
    default void onVideoStart() {
    }
}
