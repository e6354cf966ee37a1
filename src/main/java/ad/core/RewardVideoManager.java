/*
 * Process-wide holder for the current reward video ad and its listener, created lazily by
 * getInstance and dropped by release. The notify methods forward playback events to the listener
 * when one is set. The ad and the listener are each set only once; later set calls are ignored
 * until release() makes getInstance build a fresh, empty manager.
 */
package ad.core;

import com.open.ad.cloooud.api.listener.CRewardVideoListener;

public class RewardVideoManager {
    public static RewardVideoManager instance;
    public CRewardVideoListener rewardListener;
    public RewardAd rewardAd;

    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        return instance;
    }

    public static boolean isInstanceNull() {
        return instance == null;
    }

    public static void release() {
        instance = null;
    }

    /**
     * 激励视频广告完成回调
     */
    public void notifyPlayCompleted() {
        // Reads the field once, so the null check and the call use the same listener.
        CRewardVideoListener l = this.rewardListener;
        if (l != null) l.onPlayCompleted();
    }

    /**
     * 激励视频广告关闭回调
     */
    public void notifyDismiss() {
        CRewardVideoListener l = this.rewardListener;
        if (l != null) l.onAdDismiss();
    }

    /**
     * 激励视频广告点击回调
     */
    public void notifyClick(String url) {
        CRewardVideoListener l = this.rewardListener;
        if (l != null) l.onAdClick(url);
    }

    /**
     * 激励视频广告展示回调
     */
    public void notifyShow() {
        CRewardVideoListener l = this.rewardListener;
        if (l != null) l.onAdShow();
    }

    /**
     * 激励视频广告失败回调
     */
    public void notifyFailed(String error) {
        CRewardVideoListener l = this.rewardListener;
        if (l != null) l.onAdFailed(error);
    }

    public RewardAd getRewardAd() {
        return rewardAd;
    }

    public void setRewardAd(RewardAd ad) {
        // The first ad wins; a second ad is ignored rather than replacing it.
        if (rewardAd != null) {
            return;
        }
        this.rewardAd = ad;
    }

    public void setRewardListener(CRewardVideoListener listener) {
        if (rewardListener != null) {
            return;
        }
        this.rewardListener = listener;
    }

    public boolean isReady() {
        // Ready only when an ad is held and its load state reports that it has loaded.
        return rewardAd != null && rewardAd.getLoadState().isLoaded();
    }
}
