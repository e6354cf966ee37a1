package com.zj.zjsdk.api.v2.nativead;

// Stand-in for com.zj.zjsdk.api.v2.nativead.ZJNativeAdContainer (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZJNativeAdContainer {
    private android.content.Context context;
    public ZJNativeAdContainer(android.content.Context p0) {
        this.context = p0;
    }
}
