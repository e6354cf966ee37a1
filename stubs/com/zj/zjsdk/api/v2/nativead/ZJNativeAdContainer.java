package com.zj.zjsdk.api.v2.nativead;

// Stand-in for com.zj.zjsdk.api.v2.nativead.ZJNativeAdContainer (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZJNativeAdContainer extends android.widget.FrameLayout {
    public ZJNativeAdContainer(android.content.Context p0) {
        super(p0);
    }
}
