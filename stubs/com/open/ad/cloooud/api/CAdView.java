package com.open.ad.cloooud.api;

// Stand-in for the own ad network's API (com.open.ad.cloooud.api, not in the sources): one ad of the own network; it answers
// locally (no network) with one ad: a blank view and a price of 100 cents in ConfigInfo.type.
public class CAdView extends android.widget.FrameLayout {
    public static final java.util.concurrent.ExecutorService MTHREADPOOL = java.util.concurrent.Executors.newCachedThreadPool();
    public static android.content.Context appContext;
    public static boolean logSwitch;
    public static boolean debug;
    private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());
    public int cur_ori;
    private final CAdType type;
    private final String slotId;
    private com.open.ad.cloooud.api.listener.CAdViewListener listener;
    private com.open.ad.cloooud.api.listener.CRewardVideoListener rewardListener;
    private boolean loaded;
    private boolean shown;

    public CAdView(android.content.Context context, CAdType type, String slotId, int widthDp, int heightDp) {
        super(context);
        this.type = type;
        this.slotId = slotId;
    }

    private ad.core.ConfigInfo offer() {
        ad.core.ConfigInfo info = new ad.core.ConfigInfo();
        info.id = "";
        info.title = "";
        info.cover = "";
        info.name = slotId;
        info.type = 100;
        return info;
    }

    public void setListener(com.open.ad.cloooud.api.listener.CAdViewListener listener) {
        this.listener = listener;
        MAIN.post(() -> {
            loaded = true;
            listener.onAdReady(offer());
        });
    }

    public void setRewardVideoListener(com.open.ad.cloooud.api.listener.CRewardVideoListener listener) {
        this.rewardListener = listener;
        MAIN.post(() -> {
            loaded = true;
            listener.onAdReady(offer());
        });
    }

    public com.open.ad.cloooud.api.listener.CAdViewListener getListener() {
        return listener;
    }

    public com.open.ad.cloooud.api.listener.CRewardVideoListener getRewardListener() {
        return rewardListener;
    }

    public android.content.Context getMyContext() {
        return getContext();
    }

    public android.view.View getBannerTotalView() {
        return this;
    }

    public int getSplashAdMaterialType() {
        return 1;
    }

    public boolean isVideoAdOk() {
        return loaded && rewardListener != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && !shown && (type == CAdType.SplashAd || type == CAdType.NativeBanner)) {
            shown = true;
            MAIN.post(listener::onAdShow);
            if (type == CAdType.SplashAd) {
                MAIN.postDelayed(listener::onAdDismissed, 3000);
            }
        }
    }

    public void showInterstialAd() {
        showInterstitial();
    }

    public void showInterstialAdByPopup(int gravity) {
        showInterstitial();
    }

    private void showInterstitial() {
        if (listener != null) {
            MAIN.post(() -> {
                listener.onAdShow();
                listener.onAdDismissed();
            });
        }
    }

    public void showVideoAd() {
        if (rewardListener != null) {
            MAIN.post(() -> {
                rewardListener.onAdShow();
                rewardListener.onPlayCompleted();
                rewardListener.onAdDismiss();
            });
        }
    }

    public void onDestroyAd() {
        MAIN.removeCallbacksAndMessages(null);
        listener = null;
        rewardListener = null;
    }

    public void setRewardVideoOrientation(int orientation) {
        cur_ori = orientation;
    }

    public void setShakeEnable(boolean enable) {
    }

    public void setShakeLevel(int level) {
    }

    public void setShowDownLoadDialog(boolean show) {
    }

    public void setVoiceOn(boolean on) {
    }

    public static String getProxyPackName() {
        return appContext == null ? "" : appContext.getPackageName();
    }

    public static void preLoad(android.content.Context context, String clientId, String channelId, app.callback.UpDeviceInfo upDeviceInfo,
                               com.open.ad.cloooud.api.listener.COaidProvider oaidProvider) {
        appContext = context.getApplicationContext();
    }

    public static void setAllowedNetworkType(int[] types) {
    }

    public static void setIsDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setLogSwitch(boolean on) {
        logSwitch = on;
    }
}
