package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeExpress (com.qy.sdk SDK): plain local behaviour, no network.
public class QYNativeExpress {
    private android.content.Context context;
    private com.qy.sdk.ads.nativ.QYNativeExpressLoadListener qYNativeExpressLoadListener;
    public QYNativeExpress(android.content.Context p0, String p1, com.qy.sdk.ads.nativ.QYNativeExpressLoadListener p2) {
        this.context = p0;
        this.qYNativeExpressLoadListener = p2;
    }
    public void loadExpressAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.qYNativeExpressLoadListener != null) {
                com.qy.sdk.ads.nativ.QYNativeExpressData ad0 = new com.qy.sdk.ads.nativ.QYNativeExpressData();
                this.qYNativeExpressLoadListener.onADLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
            }
        });
    }
}
