package com.qq.e.ads.banner2;

// Stand-in for com.qq.e.ads.banner2.UnifiedBannerADListener (com.qq.e SDK): plain local behaviour, no network.
public interface UnifiedBannerADListener {
    default void onADClicked() {
    }
    default void onADClosed() {
    }
    default void onADExposure() {
    }
    default void onADLeftApplication() {
    }
    default void onADReceive() {
    }
    default void onNoAD(com.qq.e.comm.util.AdError adError) {
    }
}
