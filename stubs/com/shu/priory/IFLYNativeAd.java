package com.shu.priory;

// Stand-in for com.shu.priory.IFLYNativeAd (com.shu.priory SDK): plain local behaviour, no network.
public class IFLYNativeAd {
    private android.content.Context context;
    private com.shu.priory.listener.IFLYBaseAdListener<com.shu.priory.conn.NativeDataRef> iFLYBaseAdListener;
    public IFLYNativeAd(android.content.Context p0, String p1, com.shu.priory.listener.IFLYBaseAdListener<com.shu.priory.conn.NativeDataRef> p2) {
        this.context = p0;
        this.iFLYBaseAdListener = p2;
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.iFLYBaseAdListener != null) {
                com.shu.priory.conn.NativeDataRef ad0 = new com.shu.priory.conn.NativeDataRef();
                this.iFLYBaseAdListener.onAdLoaded(ad0);
            }
        });
    }
    public void setParameter(String p0, Object p1) {
    }
}
