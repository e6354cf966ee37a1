package com.bwt.top.ad.impl;

// Stand-in for com.bwt.top.ad.impl.RewardVideoAd (com.bwt.top SDK): plain local behaviour, no network.
public class RewardVideoAd {
    private android.content.Context context;
    private com.bwt.top.ad.listener.RewardVideoAdListener rewardVideoAdListener;
    public RewardVideoAd(android.content.Context p0) {
        this.context = p0;
    }
    public void doNoShow() {
    }
    public int getBidPrice() {
        return 100;
    }
    public boolean isShow() {
        return false;
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.rewardVideoAdListener != null) {
                com.bwt.top.ad.bean.AdInfo ad0 = new com.bwt.top.ad.bean.AdInfo();
                this.rewardVideoAdListener.onAdReceive(ad0);
            }
        });
    }
    public void sendLossNotice(int p0) {
    }
    public void sendWinNotice(int p0) {
    }
    public void setAdId(String p0) {
    }
    public void setAdListener(com.bwt.top.ad.listener.RewardVideoAdListener p0) {
        this.rewardVideoAdListener = p0;
    }
    public void showAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.rewardVideoAdListener != null) {
                com.bwt.top.ad.bean.AdInfo ad0 = new com.bwt.top.ad.bean.AdInfo();
                this.rewardVideoAdListener.onAdExpose(ad0);
                this.rewardVideoAdListener.onAdReward();
                this.rewardVideoAdListener.onAdClose(ad0);
            }
        });
    }
}
