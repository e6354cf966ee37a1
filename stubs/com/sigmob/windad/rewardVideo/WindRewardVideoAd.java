package com.sigmob.windad.rewardVideo;

// Stand-in for com.sigmob.windad.rewardVideo.WindRewardVideoAd (com.sigmob SDK): plain local behaviour, no network.
public class WindRewardVideoAd {
    private com.sigmob.windad.rewardVideo.WindRewardVideoAdListener windRewardVideoAdListener;
    private boolean loaded;
    public WindRewardVideoAd(com.sigmob.windad.rewardVideo.WindRewardAdRequest p0) {

    }
    public String getEcpm() {
        return "100";
    }
    public boolean isReady() {
        return loaded;
    }
    public void loadAd() {
        loaded = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.windRewardVideoAdListener != null) {
                this.windRewardVideoAdListener.onRewardAdLoadSuccess("");
                this.windRewardVideoAdListener.onRewardAdPreLoadSuccess("");
            }
        });
    }
    public void setWindRewardVideoAdListener(com.sigmob.windad.rewardVideo.WindRewardVideoAdListener p0) {
        this.windRewardVideoAdListener = p0;
    }
    public void show(java.util.HashMap p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.windRewardVideoAdListener != null) {
                com.sigmob.windad.rewardVideo.WindRewardInfo ad0 = new com.sigmob.windad.rewardVideo.WindRewardInfo();
                this.windRewardVideoAdListener.onRewardAdPlayStart("");
                this.windRewardVideoAdListener.onRewardAdRewarded(ad0, "");
                this.windRewardVideoAdListener.onRewardAdPlayEnd("");
                this.windRewardVideoAdListener.onRewardAdClosed("");
            }
        });
    }
}
