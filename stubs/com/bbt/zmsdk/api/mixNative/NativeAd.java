package com.bbt.zmsdk.api.mixNative;

// Stand-in for com.bbt.zmsdk.api.mixNative.NativeAd (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class NativeAd {
    private com.bbt.zmsdk.api.mixNative.NativeEventListener nativeEventListener;
    public com.bbt.zmsdk.api.mixNative.NativeMaterial getAdMaterial() {
        return new com.bbt.zmsdk.api.mixNative.NativeMaterial();
    }
    public int getECPM() {
        return 100;
    }
    public void prepare(com.bbt.zmsdk.api.mixNative.NativePrepareInfo p0) {
    }
    public void renderAdContainer(com.bbt.zmsdk.api.mixNative.NativeAdView p0, Object p1) {
    }
    public void setNativeEventListener(com.bbt.zmsdk.api.mixNative.NativeEventListener p0) {
        this.nativeEventListener = p0;
    }
}
