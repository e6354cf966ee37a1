package com.bwt.top.ad.impl;

// Stand-in for com.bwt.top.ad.impl.UnifiedAD (com.bwt.top SDK): plain local behaviour, no network.
public class UnifiedAD {
    private android.content.Context context;
    private com.bwt.top.ad.listener.UnifiedADListener unifiedADListener;
    public UnifiedAD(android.content.Context p0) {
        this.context = p0;
    }
    public int getBidPrice() {
        return 100;
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.unifiedADListener != null) {
                com.bwt.top.ad.bean.UnifiedAdInfo ad0 = new com.bwt.top.ad.bean.UnifiedAdInfo();
                this.unifiedADListener.onADLoaded(ad0);
            }
        });
    }
    public void sendLossNotice(int p0) {
    }
    public void sendWinNotice(int p0) {
    }
    public void setAdId(String p0) {
    }
    public void setAdListener(com.bwt.top.ad.listener.UnifiedADListener p0) {
        this.unifiedADListener = p0;
    }
}
