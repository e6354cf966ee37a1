package com.jd.ad.sdk.nativead;

// Stand-in for com.jd.ad.sdk.nativead.JADNative (com.jd.ad SDK): plain local behaviour, no network.
public class JADNative {
    public JADNative(com.jd.ad.sdk.dl.model.JADSlot p0) {

    }
    public java.util.List getDataList() {
        return new java.util.ArrayList<>();
    }
    public com.jd.ad.sdk.nativead.JADExtra getJADExtra() {
        return new com.jd.ad.sdk.nativead.JADExtra();
    }
    public void loadAd(com.jd.ad.sdk.nativead.JADNativeLoadListener p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            p0.onLoadSuccess();
        });
    }
    public void registerNativeView(android.content.Context p0, android.view.ViewGroup p1, java.util.List<android.view.View> p2, java.util.List<android.view.View> p3, com.jd.ad.sdk.nativead.JADNativeInteractionListener p4) {
    }
}
