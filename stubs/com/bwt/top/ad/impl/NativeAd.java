package com.bwt.top.ad.impl;

// Stand-in for com.bwt.top.ad.impl.NativeAd (com.bwt.top SDK): plain local behaviour, no network.
public class NativeAd {
    private android.content.Context context;
    private com.bwt.top.ad.listener.NativeAdListener nativeAdListener;
    public NativeAd(android.content.Context p0) {
        this.context = p0;
    }
    public int getBidPrice() {
        return 100;
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.nativeAdListener != null) {
                com.bwt.top.ad.bean.NativeAdInfo ad0 = new com.bwt.top.ad.bean.NativeAdInfo();
                this.nativeAdListener.onAdReceive(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
            }
        });
    }
    public void sendLossNotice(int p0) {
    }
    public void setAdId(String p0) {
    }
    public void setAdListener(com.bwt.top.ad.listener.NativeAdListener p0) {
        this.nativeAdListener = p0;
    }
}
