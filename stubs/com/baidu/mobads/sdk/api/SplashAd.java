package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.SplashAd (com.baidu.mobads SDK): plain local behaviour, no network.
public class SplashAd {
    private android.content.Context context;
    private com.baidu.mobads.sdk.api.SplashInteractionListener splashInteractionListener;
    public SplashAd(android.content.Context p0, String p1, com.baidu.mobads.sdk.api.RequestParameters p2, com.baidu.mobads.sdk.api.SplashInteractionListener p3) {
        this.context = p0;
        this.splashInteractionListener = p3;
    }
    public void biddingFail(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public void destroy() {
    }
    public String getECPMLevel() {
        return "100";
    }
    public void load() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.splashInteractionListener != null) {
                this.splashInteractionListener.onADLoaded();
            }
        });
    }
    public void show(android.view.ViewGroup p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.splashInteractionListener != null) {
                this.splashInteractionListener.onAdExposed();
                this.splashInteractionListener.onAdPresent();
                this.splashInteractionListener.onAdDismissed();
                this.splashInteractionListener.onLpClosed();
            }
        });
    }
}
