package com.anythink.nativead.api;

// Stand-in for com.anythink.nativead.api.ATNative (com.anythink SDK): plain local behaviour, no network.
public class ATNative {
    private android.content.Context context;
    private com.anythink.nativead.api.ATNativeNetworkListener aTNativeNetworkListener;
    public ATNative(android.content.Context p0, String p1, com.anythink.nativead.api.ATNativeNetworkListener p2) {
        this.context = p0;
        this.aTNativeNetworkListener = p2;
    }
    public com.anythink.nativead.api.NativeAd getNativeAd() {
        return new com.anythink.nativead.api.NativeAd();
    }
    public void makeAdRequest() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.aTNativeNetworkListener != null) {
                this.aTNativeNetworkListener.onNativeAdLoaded();
            }
        });
    }
}
