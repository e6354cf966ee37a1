package com.qq.e.ads.interstitial2;

// Stand-in for com.qq.e.ads.interstitial2.UnifiedInterstitialADListener (com.qq.e SDK): plain local behaviour, no network.
public interface UnifiedInterstitialADListener {
    default void onADClicked() {
    }
    default void onADClosed() {
    }
    default void onADExposure() {
    }
    default void onADLeftApplication() {
    }
    default void onADOpened() {
    }
    default void onADReceive() {
    }
    default void onNoAD(com.qq.e.comm.util.AdError error) {
    }
    default void onRenderFail() {
    }
    default void onRenderSuccess() {
    }
    default void onVideoCached() {
    }
}
