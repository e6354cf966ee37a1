package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.FeedNativeView (com.baidu.mobads SDK): plain local behaviour, no network.
public class FeedNativeView extends android.widget.FrameLayout {
    public FeedNativeView(android.content.Context p0) {
        super(p0);
    }
    public void changeViewLayoutParams(com.baidu.mobads.sdk.api.StyleParams p0) {
    }
    public void setAdData(com.baidu.mobads.sdk.api.XAdNativeResponse p0) {
    }
}
