/*
 * Wraps several ad networks behind one RelativeLayout. Static methods set up the SDK and
 * network-wide settings, while each instance loads and shows the one ad kind chosen by the
 * config's ad type. Setting a listener is what starts a load: setListener or
 * setRewardVideoListener stores the first non-null listener and calls loadIfReady, which checks
 * the app ID and activity before loadAd builds the matching controller. Each controller receives
 * this view and the request config, and the show, resume and destroy methods here drive it later.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.AdCacheListener;
import app.callback.InitCallback;
import app.callback.UpDeviceInfo;

import com.open.ad.polyunion.listener.RewardCallback;

import ad.core.Logger2;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.open.ad.cloooud.api.CAdView;
import com.open.ad.polyunion.BannerAdController;
import com.open.ad.polyunion.DeviceInfo;
import com.open.ad.polyunion.DeviceInfo2;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.InterstitialAdLoader;
import com.open.ad.polyunion.InterstitialCacheLoader;
import com.open.ad.polyunion.RewardVideoLoader;
import com.open.ad.polyunion.SplashAdController;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.newedition.presenter.RewardVideoCacheAd;
import com.open.ad.polyunion.util.Util;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qumeng.advlib.api.AiClkAdManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.core.AdStates;
import ad.core.AdViewWrapper;
import ad.core.AppInfo;
import ad.core.ThreadPools;

/**
 * Each instance handles the ad kind in adType: 20151018 banner, 20151019 splash, 20151020
 * interstitial, 20151021 rewarded video; only the controller field for that kind is filled.
 */
public class AdView extends RelativeLayout implements AdViewWrapper {

    /**
     * Receives results for banner, splash and interstitial loads, while reward loads report to
     * rewardVideoListener instead.
     */
    public AdViewListener adViewListener;
    public final AdRequestConfig adRequestConfig;
    public final String appId;
    public Activity activity;
    public int adType;
    public BannerAdController bannerAd;
    public InterstitialAdLoader interstitialAd;
    public SplashAdController splashAd;
    public RewardVideoLoader rewardVideoAd;
    public RewardCallback rewardVideoListener;

    /**
     * appId is copied from AppInfo once here, so loadIfReady checks the value present when this
     * view was built.
     */
    public AdView(Activity activity, AdRequestConfig config) {
        super(activity);
        this.activity = activity;
        adRequestConfig = config;
        appId = AppInfo.getAppId();
        adType = config.getAdType();
    }

    /**
     * Each installed network is configured in its own try block, so an exception from one
     * network's SDK is only logged and the remaining networks are still updated.
     */
    public static void enablePersonalizedRecommendAd(boolean enable) {

        boolean b = AdSource.TOUTIAO.isAdSourceInstalled();
        if (b) {
            try {
                // Both entries carry "1" when enable is true and "0" otherwise, and they reach the
                // network as one JSON array string through updateAdConfig.
                JSONObject jsonObjectNoAd = new JSONObject();
                jsonObjectNoAd.put("name", "personal_ads_type");
                jsonObjectNoAd.put("value", enable ? "1" : "0");
                JSONObject jsonObjectNoMRec = new JSONObject();
                jsonObjectNoMRec.put("name", "is_shake_ads");
                jsonObjectNoMRec.put("value", enable ? "1" : "0");

                JSONArray jsonArray = new JSONArray();
                jsonArray.put(jsonObjectNoAd);
                jsonArray.put(jsonObjectNoMRec);
                TTAdConfig config = new TTAdConfig.Builder()
                        .data(jsonArray.toString())
                        .build();
                TTAdSdk.updateAdConfig(config);
            } catch (Throwable e) {
                Logger2.d(e);
            }

        }

        // isAdSourceInstalled is checked before each block, so networks reported as absent are
        // skipped entirely.
        b = AdSource.GDT.isAdSourceInstalled();
        // 广点通
        if (b) {
            try {
                //协议是否同意
                GlobalSetting.setAgreePrivacyStrategy(enable);
                //1为不允许被广点通个性化，0为允许
                GlobalSetting.setPersonalizedState(enable ?  0: 1);

                //附加开发者额外的信息
                Map<String, String> extraUserData = new HashMap<>();
                extraUserData.put("shakable", enable ? "1" : "0");
                GlobalSetting.setExtraUserData(extraUserData);
            } catch (Throwable e) {
                Logger2.d(e);
            }

        }

        b = AdSource.KUAISHOU.isAdSourceInstalled();
        // 快手
        if (b) {
            try {
                KsAdSDK.setPersonalRecommend(enable);
            } catch (Throwable e) {
                Logger2.d(e);
            }

        }

        // 百度
        b = AdSource.BAIDU.isAdSourceInstalled();
        if (b) {
            try {
                MobadsPermissionSettings.setLimitPersonalAds(enable);
            } catch (Throwable e) {
                Logger2.d(e);
            }
        }

        b = AdSource.QM.isAdSourceInstalled();
        if (b) {
            try {
                AiClkAdManager.getInstance().setPersonalRecommend(enable);
            } catch (Throwable e) {
                Logger2.d(e);
            }
        }

    }


    public static String getSDKVersion() {
        return "6.20.9-hmc";
    }

    /**
     * Starts as an empty implementation so the field is non-null until initSDK assigns the
     * config's provider.
     */
    public static UpDeviceInfo upDeviceInfo = new UpDeviceInfo() {};

    /**
     * Stores the device info provider at once, then hands the setup work to
     * ThreadPools.executeAsync and registers lifecycle callbacks. The InitCallback gets
     * initializeSucceed only when the config's app ID passes the check, and initializeFail
     * otherwise or when setup here throws.
     */
    public static void initSDK(@NonNull Application application, @NonNull InitSDKConfig config, InitCallback callback) {
        Logger2.d("initPolySDK");
        try {
            upDeviceInfo = config.getUpDeviceInfo();
            ThreadPools.executeAsync(new Runnable() {
                @Override
                public void run() {
                    // AppInfo, the logger and the reporter get the application first, because the
                    // network type and debug flag passed to CAdView below are read back from
                    // AppInfo.
                    AppInfo.init(application, config);
                    Logger2.init(application);
                    AdReporter2.setContext(application);
                    if (Util.checkStringAvailable(config.getAppId())) {
                        CAdView.setAllowedNetworkType(AppInfo.getAllowedNetworkType());
                        CAdView.preLoad(application, config.getClientId(), config.getChannelId(), config.getUpDeviceInfo(), config.getOaidProvider());
                        CAdView.setLogSwitch(config.isLogSwitch());
                        CAdView.setIsDebug(AppInfo.isDebug());
                        // OAID lookup failures are swallowed, so a device without OAID support
                        // still reaches initializeSucceed. A null OAID is only logged and not
                        // stored in DeviceInfo2.
                        try {
                            // oaid 初始化
                            DeviceInfo.init(application);
                            String oaid = DeviceInfo.getOaid(application);
                            if (oaid == null) {
                                Logger2.d("Failed to get OAID");
                            } else {
                                DeviceInfo2.setOaid(oaid);
                                Logger2.d("OAID: $oaid" + oaid);
                            }
                        } catch (Throwable e) {
                            // 获取失败时忽略
                        }

                        // Success is signalled before the init report is sent for the configured
                        // app ID.
                        if (callback != null) {
                            callback.initializeSucceed();
                        }
                        AdReporter2.getInstance().reportInit(config.getAppId());
                    } else {
                        if (callback != null) {
                            callback.initializeFail();
                        }
                        Logger2.e("initSDK Failed_需要调用AppId()正确设置appid");
                    }
                }
            });

            // Single-element arrays give the anonymous callbacks mutable shared state, since
            // captured locals must be effectively final.
            final int[] activityReferences = new int[]{0};
            final boolean[] isActivityChangingConfigurations = new boolean[]{false};
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    // The count tracks started minus stopped activities. A start also clears the
                    // flag, so the next move to the background uploads again.
                    activityReferences[0]++;
                    isActivityChangingConfigurations[0] = false;
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    // Example: two started activities give 2. Stopping one leaves 1 and nothing
                    // happens. Stopping the other reaches 0 with the flag false, so the flag is
                    // set and logs upload once until some activity starts again.
                    activityReferences[0]--;
                    //检查是否处于后台
                    if (activityReferences[0] <= 0) {
                        if (!isActivityChangingConfigurations[0]) {
                            //如果应用挂起就执行自己的业务
                            isActivityChangingConfigurations[0] = true;
                            AdReporter2.getInstance().uploadLogs(config.getAppId());
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });

        } catch (Exception e) {
            if (callback != null) {
                callback.initializeFail();
            }
            Logger2.e("initSDK error", e);
        }
    }

    /**
     * 清除本地数据库。
     */
    public static void removeInformation(Context context) {
        // A null context does nothing, and any failure while deleting "config.db" is printed, not
        // rethrown.
        if (context == null) {
            return;
        }
        try {
            context.deleteDatabase("config.db");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the value in the static AdStates field, so it is shared by every view rather than
     * kept on this one.
     */
    public static void setBiddingPrice(int cpm) {
        AdStates.biddingPrice = cpm;
    }

    /**
     * 设置快手的bidding CPM
     */
    public static void setKSBiddingPrice(int kscpm) {
        AdStates.ksBiddingPrice = kscpm;
    }


    /**
     * Runs through ThreadPools.postToMain. It notifies adViewListener if set, otherwise the reward
     * listener, then clears both. After that, a later setListener or setRewardVideoListener call
     * is accepted again and retries the load.
     */
    public final void reportAppIdMissing() {
        ThreadPools.postToMain(new Runnable() {
            @Override
            public void run() {
                try {
                    if (adViewListener != null) {
                        adViewListener.onAdFailed("40003 error：The application ID is empty");
                    } else if (rewardVideoListener != null) {
                        rewardVideoListener.onAdFailed("40003 error：The application ID is empty");
                    }
                    adViewListener = null;
                    rewardVideoListener = null;
                } catch (Exception e) {
                    Logger2.e(e);
                }
            }
        });
    }

    /**
     * Builds a fresh controller for adType and hands it this view and the config. Any exception is
     * logged with a 50001 prefix rather than thrown. An unrecognised ad type gets the same failure
     * message as a missing app ID.
     */
    public final void loadAd() {
        try {
            switch (adType) {
                case 20151018: // 横幅
                    bannerAd = new BannerAdController(activity, adViewListener);
                    bannerAd.startRequest(this, adRequestConfig);
                    break;
                case 20151019: // 开屏
                    // Only the splash branch destroys a previous controller before replacing it.
                    if (splashAd != null) {
                        splashAd.destroy();
                    }
                    splashAd = new SplashAdController(activity, adViewListener);
                    splashAd.requestAd(this, adRequestConfig);
                    break;
                case 20151020: // 插屏
                    //非缓存情况
                    interstitialAd = new InterstitialAdLoader(activity, adViewListener);
                    interstitialAd.load(this, adRequestConfig);
                    break;
                case 20151021: // 激励视频
                    rewardVideoAd = new RewardVideoLoader(activity, rewardVideoListener);
                    rewardVideoAd.setupRequest(this, adRequestConfig);
                    break;
                default:
                    reportAppIdMissing();
                    break;
            }
        } catch (Throwable e) {
            Logger2.e("50001:" + e.getMessage());
        }
    }


    /**
     * Both the app ID and the activity must be present. After destroy the activity is null, so a
     * load then reports the missing-ID failure instead.
     */
    public final void loadIfReady() {
        if (Util.checkStringAvailable(appId) && activity != null) {
            loadAd();
        } else {
            reportAppIdMissing();
        }
    }

    /**
     * Stays false until a reward load has built rewardVideoAd. Ads fetched through
     * setRewardVideoCache are never seen here.
     */
    public boolean isRewardVideoReady() {
        return rewardVideoAd != null && rewardVideoAd.isRewardVideoReady();
    }

    /**
     * Only the controller matching adType is released, and 20151022 goes through the interstitial
     * field just like 20151020. Clearing activity afterwards makes every later loadIfReady call
     * fail.
     */
    public void destroy() {
        switch (adType) {
            case 20151018:
                if (bannerAd != null) {
                    bannerAd.release();
                    bannerAd = null;
                }
                break;
            case 20151019:
                if (splashAd != null) {
                    splashAd.destroy();
                    splashAd = null;
                }
                break;
            case 20151020:
            case 20151022:
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                break;
            case 20151021:
                if (rewardVideoAd != null) {
                    rewardVideoAd.destroy();
                    rewardVideoAd = null;
                }
                break;
        }
        activity = null;
    }

    /**
     * Each show method does nothing when its controller was never created or has already been
     * destroyed.
     */
    public void resumeInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    public void showRewardVideo(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideo(activity);
        }
    }

    public void resumeSplash() {
        if (splashAd != null) {
            splashAd.showAd2();
        }
    }

    /**
     * When shouldRequestBanner is true, the banner loader is started at the next attach instead of
     * immediately.
     */
    public boolean isAttachtoWindow = false;
    public boolean shouldRequestBanner = false;


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachtoWindow = true;
        // The flag is cleared before starting, so each request starts the loader at most once even
        // if the view attaches again.
        if (shouldRequestBanner) {
            shouldRequestBanner = false;
            if (bannerAd != null) {
                bannerAd.startLoader();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching does not release the banner; it only calls refreshLoader, and the release
        // happens in destroy.
        if (bannerAd != null) {
            bannerAd.refreshLoader();
        }
    }

    /**
     * For rewarded video the call fails at once, and the message goes to the given listener. For
     * other kinds, only the first non-null listener is stored and triggers a load; later calls are
     * ignored until reportAppIdMissing clears it. A splash without a container fails right away
     * without loading.
     */
    @Override
    public void setListener(AdViewListener listener) {
        if (adType == 20151021) {
            Logger2.e("setListener接口不适用于激励视频广告");
            if (listener != null) {
                listener.onAdFailed("setListener接口不适用于激励视频广告");
            }
        } else {
            if (listener != null) {
                if (adViewListener == null) {
                    adViewListener = listener;
                    if (adType == 20151019 &&
                            adRequestConfig.getSplashContainer() == null) {
                        adViewListener.onAdFailed("开屏广告需要先调用setAdContainer()设置容器");
                    } else {
                        loadIfReady();
                    }
                }
            }
        }
    }

    @Override
    public void setRewardVideoListener(RewardCallback rewardVideoListener) {
        // For non-reward kinds this only logs, so the passed listener is never called.
        if (adType != 20151021) {
            Logger2.e("setRewardVideoListener接口只适用于激励视频广告");
        } else {
            if (rewardVideoListener != null) {
                if (this.rewardVideoListener == null) {
                    this.rewardVideoListener = rewardVideoListener;
                    loadIfReady();
                }
            }
        }
    }

    @Override
    public void setRewardVideoCache(AdCacheListener listener) {
        // Both early returns are silent to the caller, because the listener is not called.
        if (adRequestConfig == null || activity == null) {
            Logger2.i("setRewardVideoCache The incoming parameter is null");
            return;
        }
        if (adType != 20151021) {
            Logger2.i("setRewardVideoListener The interface is only suitable for motivational video ads");
            return;
        }
        // The timeout is raised to at least 10000: a config with 5000 becomes 10000, while 15000
        // is left as is. The change is made on the shared config, so later loads through this view
        // use it too.
        if (adRequestConfig.getRequestTimeout() < 10000L) {
            adRequestConfig.setRequestTimeout(10000L);
        }
        // The cache loader gets the application context and is not kept in a field, so destroy,
        // showRewardVideo and isRewardVideoReady never reach it. Results come only through the
        // AdCacheListener.
        RewardVideoCacheAd cacheAd2 = new RewardVideoCacheAd(activity.getApplicationContext());
        cacheAd2.setCacheType(2);
        cacheAd2.loadAd(adRequestConfig, listener);
    }

    @Override
    public void setInterstialCache(AdCacheListener listener) {
        if (adRequestConfig == null || activity == null) {
            Logger2.i("setRewardVideoCache The incoming parameter is null");
            return;
        }
        // Accepts only the 20151020 kind, and applies the same 10000 timeout floor to the shared
        // config before the loader is built.
        if (adType != 20151020) {
            Logger2.i("setRewardVideoListener The interface is only suitable for motivational video ads");
            return;
        }
        if (adRequestConfig.getRequestTimeout() < 10000L) {
            adRequestConfig.setRequestTimeout(10000L);
        }
        // The loader is created and not kept, so results reach the caller only through the
        // listener.
        new InterstitialCacheLoader(activity, adRequestConfig, 2, listener);
    }

    /**
     * Never assigned in this class; getAdSource returns null for as long as it is unset.
     */
    public com.open.ad.polyunion.AdPlan.AdItem adSourceInfo;

    @Override
    public AdSource getAdSource() {
        if (adSourceInfo == null) {
            return null;
        } else {
            return adSourceInfo.getSource();
        }
    }

    @Override
    public int getSplashAdMaterialType() {
        // Returns -1 when no splash controller exists, which also holds after destroy.
        if (splashAd != null) {
            return splashAd.getSplashAdType();
        } else {
            return -1;
        }
    }

}
