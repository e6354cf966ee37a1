package com.qq.e.ads.rewardvideo;

// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD (com.qq.e SDK): plain local behaviour, no network.
public class RewardVideoAD {
    private android.content.Context context;
    private com.qq.e.ads.rewardvideo.RewardVideoADListener rewardVideoADListener;
    private boolean loaded;
    public RewardVideoAD(android.content.Context p0, String p1, com.qq.e.ads.rewardvideo.RewardVideoADListener p2, Object p3) {
        this.context = p0;
        this.rewardVideoADListener = p2;
    }
    public RewardVideoAD(android.content.Context p0, String p1, com.qq.e.ads.rewardvideo.RewardVideoADListener p2, Object p3, Object p4) {
        this.context = p0;
        this.rewardVideoADListener = p2;
    }
    public int getECPM() {
        return 100;
    }
    public boolean hasShown() {
        return false;
    }
    public boolean isValid() {
        return loaded;
    }
    public void loadAD() {
        loaded = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.rewardVideoADListener != null) {
                this.rewardVideoADListener.onADLoad();
                this.rewardVideoADListener.onVideoCached();
            }
        });
    }
    public void sendLossNotification(int p0, int p1, String p2) {
    }
    public void sendWinNotification(Object p0) {
    }
    public void setBidECPM(int p0) {
    }
    public void setDownloadConfirmListener(Object p0) {
    }
    public void showAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.rewardVideoADListener != null) {
                java.util.Map<String, Object> ad0 = new java.util.HashMap<>();
                this.rewardVideoADListener.onADExpose();
                this.rewardVideoADListener.onADShow();
                this.rewardVideoADListener.onReward(ad0);
                this.rewardVideoADListener.onVideoComplete();
                this.rewardVideoADListener.onADClose();
            }
        });
    }
}
