package com.anythink.nativead.api;

// Stand-in for com.anythink.nativead.api.ATNativeAdView (com.anythink SDK): plain local behaviour, no network.
public class ATNativeAdView extends android.widget.FrameLayout {
    public ATNativeAdView(android.content.Context p0) {
        super(p0);
    }
    public void setBackgroundColor(Object p0) {
    }
}
