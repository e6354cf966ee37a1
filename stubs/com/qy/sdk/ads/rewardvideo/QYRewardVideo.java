package com.qy.sdk.ads.rewardvideo;

// Stand-in for com.qy.sdk.ads.rewardvideo.QYRewardVideo (com.qy.sdk SDK): plain local behaviour, no network.
public class QYRewardVideo {
    private android.content.Context context;
    private com.qy.sdk.ads.rewardvideo.QYRewardVideoEventListener qYRewardVideoEventListener;
    public QYRewardVideo(android.content.Context p0, String p1, com.qy.sdk.ads.rewardvideo.QYRewardVideoEventListener p2) {
        this.context = p0;
        this.qYRewardVideoEventListener = p2;
    }
    public void destroy() {
    }
    public int getECPM() {
        return 100;
    }
    public void loadAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.qYRewardVideoEventListener != null) {
                this.qYRewardVideoEventListener.onADLoaded();
            }
        });
    }
    public void showAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.qYRewardVideoEventListener != null) {
                this.qYRewardVideoEventListener.onADExposed();
                this.qYRewardVideoEventListener.onRewards();
                this.qYRewardVideoEventListener.onVideoComplete();
                this.qYRewardVideoEventListener.onADClosed();
            }
        });
    }
}
