package com.bbt.zmsdk.api.mixNative;

// Stand-in for com.bbt.zmsdk.api.mixNative.NativeAdView (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class NativeAdView extends android.widget.FrameLayout {
    public NativeAdView(android.content.Context p0) {
        super(p0);
    }
}
