package com.bbt.zmsdk.api.mixNative;

// Stand-in for com.bbt.zmsdk.api.mixNative.NativeAdView (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class NativeAdView {
    private android.content.Context context;
    public NativeAdView(android.content.Context p0) {
        this.context = p0;
    }
}
