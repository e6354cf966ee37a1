package com.qy.sdk.ads.splash;

// Stand-in for com.qy.sdk.ads.splash.QYSplashEventListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYSplashEventListener {
    default void onADClicked() {
    }
    default void onADExposed() {
    }
    default void onADFailed(com.qy.sdk.ads.QYError error) {
    }
    default void onADLoaded() {
    }
    default void onADPresent() {
    }
    default void onADTick(long millisUntilFinished) {
    }
    default void onDismissed() {
    }
}
