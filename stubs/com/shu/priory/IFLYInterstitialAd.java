package com.shu.priory;

// Stand-in for com.shu.priory.IFLYInterstitialAd (com.shu.priory SDK): plain local behaviour, no network.
public class IFLYInterstitialAd extends android.widget.FrameLayout {
    private com.shu.priory.listener.IFLYAdListener iFLYAdListener;
    public IFLYInterstitialAd(android.content.Context p0) {
        super(p0);
    }
    public void destroy() {
    }
    public void showAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.iFLYAdListener != null) {
                this.iFLYAdListener.onAdExposure();
                this.iFLYAdListener.onAdClose();
            }
        });
    }
    public static com.shu.priory.IFLYInterstitialAd createInterstitialAd(android.content.Context p0, String p1) {
        return new IFLYInterstitialAd(p0);
    }
    public float getPrice() {
        return 1f;
    }
    public void loadAd(com.shu.priory.listener.IFLYAdListener p0) {
        this.iFLYAdListener = p0;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            p0.onAdReceive();
        });
    }
    public void setParameter(String p0, Object p1) {
    }
}
