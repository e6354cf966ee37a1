package com.shu.priory;

// Stand-in for com.shu.priory.IFLYSplashAd (com.shu.priory SDK): plain local behaviour, no network.
public class IFLYSplashAd {
    private android.content.Context context;
    private com.shu.priory.listener.IFLYSplashListener iFLYSplashListener;
    public IFLYSplashAd(android.content.Context p0, String p1, com.shu.priory.listener.IFLYSplashListener p2) {
        this.context = p0;
        this.iFLYSplashListener = p2;
    }
    public void destroy() {
    }
    public void showAd(android.view.ViewGroup p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.iFLYSplashListener != null) {
                this.iFLYSplashListener.onAdExposure();
                this.iFLYSplashListener.onAdTimeOver();
            }
        });
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.iFLYSplashListener != null) {
                Object ad0 = new com.shu.priory.conn.SplashDataRef();
                this.iFLYSplashListener.onAdLoaded(ad0);
            }
        });
    }
    public void setParameter(String p0, Object p1) {
    }
}
