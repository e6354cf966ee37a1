package com.open.ad.cloooud.api;

// Stand-in for com.open.ad.cloooud.api.CAdView (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public class CAdView extends android.widget.FrameLayout {
    public static final int MTHREADPOOL = 1;
    public static final int cur_ori = 2;
    private com.open.ad.cloooud.api.listener.CAdViewListener cAdViewListener;
    private com.open.ad.cloooud.api.listener.CRewardVideoListener cRewardVideoListener;
    public static android.content.Context appContext;
    private android.view.View adView;
    public CAdView(android.content.Context p0, Object p1, String p2, Object p3, Object p4) {
        super(p0);
    }
    public android.view.View getBannerTotalView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(getContext());
        }
        return adView;
    }
    public com.open.ad.cloooud.api.listener.CAdViewListener getListener() {
        return null;
    }
    public com.open.ad.cloooud.api.MyContext getMyContext() {
        return new com.open.ad.cloooud.api.MyContext();
    }
    public com.open.ad.cloooud.api.listener.CRewardVideoListener getRewardListener() {
        return null;
    }
    public int getSplashAdMaterialType() {
        return 0;
    }
    public boolean isVideoAdOk() {
        return true;
    }
    public void onDestroyAd() {
    }
    public void setListener(com.open.ad.cloooud.api.listener.CAdViewListener p0) {
        this.cAdViewListener = p0;
    }
    public void setRewardVideoListener(com.open.ad.cloooud.api.listener.CRewardVideoListener p0) {
        this.cRewardVideoListener = p0;
    }
    public void setRewardVideoOrientation(int p0) {
    }
    public void setShakeEnable(Object p0) {
    }
    public void setShakeLevel(Object p0) {
    }
    public void setShowDownLoadDialog(Object p0) {
    }
    public void setVoiceOn(Object p0) {
    }
    public void showInterstialAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.cAdViewListener != null) {
                this.cAdViewListener.onAdShow();
                this.cAdViewListener.onPlayCompleted();
                this.cAdViewListener.onAdDismissed();
            }
            if (this.cRewardVideoListener != null) {
                this.cRewardVideoListener.onAdShow();
                this.cRewardVideoListener.onPlayCompleted();
                this.cRewardVideoListener.onAdDismiss();
            }
        });
    }
    public void showInterstialAdByPopup(int p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.cAdViewListener != null) {
                this.cAdViewListener.onAdShow();
                this.cAdViewListener.onPlayCompleted();
                this.cAdViewListener.onAdDismissed();
            }
            if (this.cRewardVideoListener != null) {
                this.cRewardVideoListener.onAdShow();
                this.cRewardVideoListener.onPlayCompleted();
                this.cRewardVideoListener.onAdDismiss();
            }
        });
    }
    public void showVideoAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.cAdViewListener != null) {
                this.cAdViewListener.onAdShow();
                this.cAdViewListener.onPlayCompleted();
                this.cAdViewListener.onAdDismissed();
            }
            if (this.cRewardVideoListener != null) {
                this.cRewardVideoListener.onAdShow();
                this.cRewardVideoListener.onPlayCompleted();
                this.cRewardVideoListener.onAdDismiss();
            }
        });
    }
    public static String getProxyPackName() {
        return "";
    }
    public static void preLoad(android.content.Context p0, Object p1, Object p2, Object p3, Object p4) {
        appContext = p0.getApplicationContext();
    }
    public static void setAllowedNetworkType(Object p0) {
    }
    public static void setIsDebug(Object p0) {
    }
    public static void setLogSwitch(Object p0) {
    }
}
