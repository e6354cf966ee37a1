package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.ExpressInterstitialListener (com.baidu.mobads SDK): plain local behaviour, no network.
public interface ExpressInterstitialListener {
    default void onADExposed() {
    }
    default void onADExposureFailed() {
    }
    default void onADLoaded() {
    }
    default void onAdCacheFailed() {
    }
    default void onAdCacheSuccess() {
    }
    default void onAdClick() {
    }
    default void onAdClose() {
    }
    default void onAdFailed(int errorCode, String message) {
    }
    default void onLpClosed() {
    }
    default void onNoAd(int errorCode, String message) {
    }
    default void onPreLoad() {
    }
    default void onPreLoadFinish() {
    }
}
