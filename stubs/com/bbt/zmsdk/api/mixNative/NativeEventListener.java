package com.bbt.zmsdk.api.mixNative;

// Stand-in for com.bbt.zmsdk.api.mixNative.NativeEventListener (com.bbt.zmsdk SDK): plain local behaviour, no network.
public interface NativeEventListener {
    default void onAdClicked(com.bbt.zmsdk.api.mixNative.NativeAdView adView) {
    }
    default void onAdClose(com.bbt.zmsdk.api.mixNative.NativeAdView adView) {
    }
    default void onAdFailed(com.bbt.zmsdk.api.mixNative.NativeAdView adView, com.bbt.zmsdk.config.exception.BbtError error) {
    }
    default void onAdImpressed(com.bbt.zmsdk.api.mixNative.NativeAdView adView) {
    }
    default void onAdVideoEnd(com.bbt.zmsdk.api.mixNative.NativeAdView adView) {
    }
    default void onAdVideoProgress(com.bbt.zmsdk.api.mixNative.NativeAdView adView, long percent) {
    }
    default void onAdVideoStart(com.bbt.zmsdk.api.mixNative.NativeAdView adView) {
    }
}
