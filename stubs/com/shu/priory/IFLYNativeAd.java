package com.shu.priory;

// Stand-in for com.shu.priory.IFLYNativeAd (com.shu.priory SDK): plain local behaviour, no network.
public class IFLYNativeAd {
    private android.content.Context context;
    private com.shu.priory.listener.IFLYAdListener iFLYAdListener;
    public IFLYNativeAd(android.content.Context p0, String p1, com.shu.priory.listener.IFLYAdListener p2) {
        this.context = p0;
        this.iFLYAdListener = p2;
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.iFLYAdListener != null) {
                this.iFLYAdListener.onAdReceive();
            }
        });
    }
    public void setParameter(String p0, Object p1) {
    }
}
