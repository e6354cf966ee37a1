package com.qq.e.ads.banner2;

// Stand-in for com.qq.e.ads.banner2.UnifiedBannerView (com.qq.e SDK): plain local behaviour, no network.
public class UnifiedBannerView extends android.widget.FrameLayout {
    private com.qq.e.ads.banner2.UnifiedBannerADListener unifiedBannerADListener;
    public UnifiedBannerView(android.content.Context p0, String p1, com.qq.e.ads.banner2.UnifiedBannerADListener p2) {
        super(p0);
        this.unifiedBannerADListener = p2;
    }
    public UnifiedBannerView(android.content.Context p0, String p1, com.qq.e.ads.banner2.UnifiedBannerADListener p2, Object p3, Object p4) {
        super(p0);
        this.unifiedBannerADListener = p2;
    }
    public void destroy() {
    }
    public int getECPM() {
        return 100;
    }
    public void loadAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.unifiedBannerADListener != null) {
                this.unifiedBannerADListener.onADReceive();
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
    public void setRefresh(int p0) {
    }
}
