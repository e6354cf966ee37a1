package com.bbt.zmsdk.bbtsdk.api;

// Stand-in for com.bbt.zmsdk.bbtsdk.api.BbtSDK (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class BbtSDK {
    public static void loadMixNative(android.content.Context p0, com.bbt.zmsdk.api.AdParams p1, com.bbt.zmsdk.api.mixNative.NativeLoadListener p2) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.bbt.zmsdk.api.mixNative.NativeAd ad0 = new com.bbt.zmsdk.api.mixNative.NativeAd();
            p2.onNativeAdLoaded(ad0);
        });
    }
}
