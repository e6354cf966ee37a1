package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeRender (com.qy.sdk SDK): plain local behaviour, no network.
public class QYNativeRender {
    private android.content.Context context;
    private com.qy.sdk.ads.nativ.QYNativeLoadListener qYNativeLoadListener;
    public QYNativeRender(android.content.Context p0, String p1, com.qy.sdk.ads.nativ.QYNativeLoadListener p2) {
        this.context = p0;
        this.qYNativeLoadListener = p2;
    }
    public void loadFeedAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.qYNativeLoadListener != null) {
                com.qy.sdk.ads.nativ.QYNativeRenderData ad0 = new com.qy.sdk.ads.nativ.QYNativeRenderData();
                this.qYNativeLoadListener.onADLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
            }
        });
    }
    public void setDownloadConfirmStatus(int p0) {
    }
}
