package com.qy.sdk.ads.interstitial;

// Stand-in for com.qy.sdk.ads.interstitial.QYInterstitialEventListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYInterstitialEventListener {
    default void onADClicked() {
    }
    default void onADExposed() {
    }
    default void onClosed() {
    }
    default void onError(com.qy.sdk.ads.QYError qyError) {
    }
    default void onReceive() {
    }
}
