package com.bbt.zmsdk.base.interfaces;

// Stand-in for com.bbt.zmsdk.base.interfaces.AdViewInterstitialListener (com.bbt.zmsdk SDK): plain local behaviour, no network.
public interface AdViewInterstitialListener {
    default void onAdClick(String s) {
    }
    default void onAdClosed() {
    }
    default void onAdDisplay() {
    }
    default void onAdFailed(com.bbt.zmsdk.config.exception.BbtError bbtError) {
    }
    default void onAdReady() {
    }
}
