package com.qq.e.ads.splash;

// Stand-in for com.qq.e.ads.splash.SplashADListener (com.qq.e SDK): plain local behaviour, no network.
public interface SplashADListener {
    default void onADClicked() {
    }
    default void onADDismissed() {
    }
    default void onADExposure() {
    }
    default void onADLoaded(long expireTimestamp) {
    }
    default void onADPresent() {
    }
    default void onADTick(long millisUntilFinished) {
    }
    default void onNoAD(com.qq.e.comm.util.AdError adError) {
    }
}
