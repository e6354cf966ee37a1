package com.qy.sdk.ads.banner;

// Stand-in for com.qy.sdk.ads.banner.QYBanner (com.qy.sdk SDK): plain local behaviour, no network.
public class QYBanner {
    private android.content.Context context;
    private com.qy.sdk.ads.banner.QYBannerEventListener qYBannerEventListener;
    public QYBanner(android.content.Context p0, String p1, android.view.ViewGroup p2, com.qy.sdk.ads.banner.QYBannerEventListener p3) {
        this.context = p0;
        this.qYBannerEventListener = p3;
    }
    public void destroy() {
    }
    public int getECPM() {
        return 100;
    }
    public void loadAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.qYBannerEventListener != null) {
                this.qYBannerEventListener.onADReceive();
            }
        });
    }
}
