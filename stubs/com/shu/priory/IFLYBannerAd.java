package com.shu.priory;

// Stand-in for com.shu.priory.IFLYBannerAd (com.shu.priory SDK): plain local behaviour, no network.
public class IFLYBannerAd extends android.widget.FrameLayout {
    private com.shu.priory.listener.IFLYAdListener iFLYAdListener;
    public IFLYBannerAd(android.content.Context p0) {
        super(p0);
    }
    public void destroy() {
    }
    public double getPrice() {
        return 1.0;
    }
    public void loadAd(com.shu.priory.listener.IFLYAdListener p0) {
        this.iFLYAdListener = p0;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            p0.onAdReceive();
        });
    }
    public void setParameter(String p0, Object p1) {
    }
    public void showAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.iFLYAdListener != null) {
                this.iFLYAdListener.onAdExposure();
                this.iFLYAdListener.onAdClose();
            }
        });
    }
    public static com.shu.priory.IFLYBannerAd createBannerAd(android.content.Context p0, String p1) {
        return new IFLYBannerAd(p0);
    }
}
