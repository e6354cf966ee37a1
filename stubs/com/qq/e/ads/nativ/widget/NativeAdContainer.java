package com.qq.e.ads.nativ.widget;

// Stand-in for com.qq.e.ads.nativ.widget.NativeAdContainer (com.qq.e SDK): plain local behaviour, no network.
public class NativeAdContainer extends android.widget.FrameLayout {
    public NativeAdContainer(android.content.Context p0) {
        super(p0);
    }
    public int getChildCount() {
        return 0;
    }
}
