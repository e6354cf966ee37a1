package com.bbt.zmsdk.api.mixNative;

// Stand-in for com.bbt.zmsdk.api.mixNative.NativeLoadListener (com.bbt.zmsdk SDK): plain local behaviour, no network.
public interface NativeLoadListener {
    default void onAdFailed(com.bbt.zmsdk.config.exception.BbtError error) {
    }
    default void onNativeAdLoaded(com.bbt.zmsdk.api.mixNative.NativeAd ad) {
    }
}
