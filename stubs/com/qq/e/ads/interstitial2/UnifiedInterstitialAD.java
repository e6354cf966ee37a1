package com.qq.e.ads.interstitial2;

// Stand-in for com.qq.e.ads.interstitial2.UnifiedInterstitialAD (com.qq.e SDK): plain local behaviour, no network.
public class UnifiedInterstitialAD {
    private android.content.Context context;
    private com.qq.e.ads.interstitial2.UnifiedInterstitialADListener unifiedInterstitialADListener;
    private com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener unifiedInterstitialMediaListener;
    private boolean loaded;
    public UnifiedInterstitialAD(android.content.Context p0, String p1, com.qq.e.ads.interstitial2.UnifiedInterstitialADListener p2) {
        this.context = p0;
        this.unifiedInterstitialADListener = p2;
    }
    public UnifiedInterstitialAD(android.content.Context p0, String p1, com.qq.e.ads.interstitial2.UnifiedInterstitialADListener p2, Object p3, Object p4) {
        this.context = p0;
        this.unifiedInterstitialADListener = p2;
    }
    public void close() {
    }
    public void destroy() {
    }
    public int getECPM() {
        return 100;
    }
    public boolean isValid() {
        return loaded;
    }
    public void loadAD() {
        loaded = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.unifiedInterstitialADListener != null) {
                this.unifiedInterstitialADListener.onADReceive();
                this.unifiedInterstitialADListener.onVideoCached();
                this.unifiedInterstitialADListener.onRenderSuccess();
            }
            if (this.unifiedInterstitialMediaListener != null) {
                this.unifiedInterstitialMediaListener.onVideoLoading();
            }
        });
    }
    public void loadFullScreenAD() {
        loaded = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.unifiedInterstitialADListener != null) {
                this.unifiedInterstitialADListener.onADReceive();
                this.unifiedInterstitialADListener.onVideoCached();
                this.unifiedInterstitialADListener.onRenderSuccess();
            }
            if (this.unifiedInterstitialMediaListener != null) {
                this.unifiedInterstitialMediaListener.onVideoLoading();
            }
        });
    }
    public void sendLossNotification(int p0, int p1, String p2) {
    }
    public void sendWinNotification(int p0) {
    }
    public void setBidECPM(int p0) {
    }
    public void setDownloadConfirmListener(Object p0) {
    }
    public void setMediaListener(com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener p0) {
        this.unifiedInterstitialMediaListener = p0;
    }
    public void setVideoOption(com.qq.e.ads.cfg.VideoOption p0) {
    }
    public void show(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.unifiedInterstitialADListener != null) {
                this.unifiedInterstitialADListener.onADExposure();
                this.unifiedInterstitialADListener.onADClosed();
            }
            if (this.unifiedInterstitialMediaListener != null) {
                this.unifiedInterstitialMediaListener.onVideoStart();
                this.unifiedInterstitialMediaListener.onVideoComplete();
                this.unifiedInterstitialMediaListener.onVideoPageClose();
            }
        });
    }
    public void showFullScreenAD(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.unifiedInterstitialADListener != null) {
                this.unifiedInterstitialADListener.onADExposure();
                this.unifiedInterstitialADListener.onADClosed();
            }
            if (this.unifiedInterstitialMediaListener != null) {
                this.unifiedInterstitialMediaListener.onVideoStart();
                this.unifiedInterstitialMediaListener.onVideoComplete();
                this.unifiedInterstitialMediaListener.onVideoPageClose();
            }
        });
    }
}
