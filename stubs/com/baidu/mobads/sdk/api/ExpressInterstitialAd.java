package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.ExpressInterstitialAd (com.baidu.mobads SDK): plain local behaviour, no network.
public class ExpressInterstitialAd {
    private android.content.Context context;
    private com.baidu.mobads.sdk.api.ExpressInterstitialListener expressInterstitialListener;
    public ExpressInterstitialAd(android.content.Context p0, String p1) {
        this.context = p0;
    }
    public void biddingFail(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public String getECPMLevel() {
        return "100";
    }
    public void load() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.expressInterstitialListener != null) {
                this.expressInterstitialListener.onADLoaded();
                this.expressInterstitialListener.onPreLoad();
                this.expressInterstitialListener.onPreLoadFinish();
            }
        });
    }
    public void setDialogFrame(Object p0) {
    }
    public void setLoadListener(com.baidu.mobads.sdk.api.ExpressInterstitialListener p0) {
        this.expressInterstitialListener = p0;
    }
    public void show(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.expressInterstitialListener != null) {
                this.expressInterstitialListener.onADExposed();
                this.expressInterstitialListener.onAdClose();
                this.expressInterstitialListener.onLpClosed();
            }
        });
    }
}
