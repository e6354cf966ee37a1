package com.anythink.nativead.api;

// Stand-in for com.anythink.nativead.api.NativeAd (com.anythink SDK): plain local behaviour, no network.
public class NativeAd {
    private com.anythink.nativead.api.ATNativeDislikeListener aTNativeDislikeListener;
    private com.anythink.nativead.api.ATNativeEventListener aTNativeEventListener;
    public void destory() {
    }
    public com.anythink.core.api.ATAdInfo getAdInfo() {
        return new com.anythink.core.api.ATAdInfo();
    }
    public com.anythink.nativead.api.AdMaterial getAdMaterial() {
        return new com.anythink.nativead.api.AdMaterial();
    }
    public boolean isNativeExpress() {
        return false;
    }
    public void prepare(com.anythink.nativead.api.ATNativeAdView p0, com.anythink.nativead.api.ATNativePrepareInfo p1) {
    }
    public void renderAdContainer(com.anythink.nativead.api.ATNativeAdView p0, Object p1) {
    }
    public void setDislikeCallbackListener(com.anythink.nativead.api.ATNativeDislikeListener p0) {
        this.aTNativeDislikeListener = p0;
    }
    public void setNativeEventListener(com.anythink.nativead.api.ATNativeEventListener p0) {
        this.aTNativeEventListener = p0;
    }
}
