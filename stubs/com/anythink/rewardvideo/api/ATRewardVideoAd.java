package com.anythink.rewardvideo.api;

// Stand-in for com.anythink.rewardvideo.api.ATRewardVideoAd (com.anythink SDK): plain local behaviour, no network.
public class ATRewardVideoAd {
    private android.content.Context context;
    private com.anythink.rewardvideo.api.ATRewardVideoListener aTRewardVideoListener;
    private boolean loaded;
    public ATRewardVideoAd(android.content.Context p0, String p1) {
        this.context = p0;
    }
    public com.anythink.rewardvideo.api.AdStatus checkAdStatus() {
        return new com.anythink.rewardvideo.api.AdStatus();
    }
    public boolean isAdReady() {
        return loaded;
    }
    public void load() {
        loaded = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.aTRewardVideoListener != null) {
                this.aTRewardVideoListener.onRewardedVideoAdLoaded();
            }
        });
    }
    public void setAdListener(com.anythink.rewardvideo.api.ATRewardVideoListener p0) {
        this.aTRewardVideoListener = p0;
    }
    public void show(android.content.Context p0, String p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.aTRewardVideoListener != null) {
                com.anythink.core.api.ATAdInfo ad0 = new com.anythink.core.api.ATAdInfo();
                this.aTRewardVideoListener.onRewardedVideoAdPlayStart(ad0);
                this.aTRewardVideoListener.onReward(ad0);
                this.aTRewardVideoListener.onRewardedVideoAdPlayEnd(ad0);
                this.aTRewardVideoListener.onRewardedVideoAdClosed(ad0);
            }
        });
    }
    public static void entryAdScenario(String p0, String p1) {
    }
}
