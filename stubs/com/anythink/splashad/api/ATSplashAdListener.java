package com.anythink.splashad.api;

// Stand-in for com.anythink.splashad.api.ATSplashAdListener (com.anythink SDK): plain local behaviour, no network.
public interface ATSplashAdListener {
    default void onAdClick(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onAdDismiss(com.anythink.core.api.ATAdInfo atAdInfo, com.anythink.splashad.api.ATSplashAdExtraInfo atSplashAdExtraInfo) {
    }
    default void onAdLoadTimeout() {
    }
    default void onAdLoaded(boolean b) {
    }
    default void onAdShow(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onNoAdError(com.anythink.core.api.AdError adError) {
    }
}
