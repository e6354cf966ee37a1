package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.NativeUnifiedAD (com.qq.e SDK): plain local behaviour, no network.
public class NativeUnifiedAD {
    private android.content.Context context;
    private com.qq.e.ads.nativ.NativeADUnifiedListener nativeADUnifiedListener;
    public NativeUnifiedAD(android.content.Context p0, String p1, com.qq.e.ads.nativ.NativeADUnifiedListener p2) {
        this.context = p0;
        this.nativeADUnifiedListener = p2;
    }
    public NativeUnifiedAD(android.content.Context p0, String p1, com.qq.e.ads.nativ.NativeADUnifiedListener p2, Object p3) {
        this.context = p0;
        this.nativeADUnifiedListener = p2;
    }
    public void loadData(int p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.nativeADUnifiedListener != null) {
                com.qq.e.ads.nativ.NativeUnifiedADData ad0 = new com.qq.e.ads.nativ.NativeUnifiedADData();
                this.nativeADUnifiedListener.onADLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
            }
        });
    }
}
