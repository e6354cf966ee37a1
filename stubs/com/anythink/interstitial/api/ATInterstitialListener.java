package com.anythink.interstitial.api;

// Stand-in for com.anythink.interstitial.api.ATInterstitialListener (com.anythink SDK): plain local behaviour, no network.
public interface ATInterstitialListener {
    default void onInterstitialAdClicked(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onInterstitialAdClose(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
    }
    default void onInterstitialAdLoaded() {
    }
    default void onInterstitialAdShow(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onInterstitialAdVideoEnd(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
    }
    default void onInterstitialAdVideoStart(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
}
