package com.qy.sdk.ads.interstitial;

// Stand-in for com.qy.sdk.ads.interstitial.QYInterstitial (com.qy.sdk SDK): plain local behaviour, no network.
public class QYInterstitial {
    private android.content.Context context;
    private com.qy.sdk.ads.interstitial.QYInterstitialEventListener qYInterstitialEventListener;
    private com.qy.sdk.ads.interstitial.QYInterstitialMediaListener qYInterstitialMediaListener;
    public QYInterstitial(android.content.Context p0, String p1, com.qy.sdk.ads.interstitial.QYInterstitialEventListener p2) {
        this.context = p0;
        this.qYInterstitialEventListener = p2;
    }
    public int getECPM() {
        return 100;
    }
    public void loadAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.qYInterstitialEventListener != null) {
                this.qYInterstitialEventListener.onReceive();
            }
        });
    }
    public void setMediaListener(com.qy.sdk.ads.interstitial.QYInterstitialMediaListener p0) {
        this.qYInterstitialMediaListener = p0;
    }
    public void showAD(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.qYInterstitialEventListener != null) {
                this.qYInterstitialEventListener.onADExposed();
                this.qYInterstitialEventListener.onClosed();
            }
            if (this.qYInterstitialMediaListener != null) {
                this.qYInterstitialMediaListener.onVideoStart();
                this.qYInterstitialMediaListener.onVideoComplete();
            }
        });
    }
}
