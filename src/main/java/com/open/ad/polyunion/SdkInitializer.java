/*
 * Brings up one of many third-party ad SDKs for a single AdPlan.AdItem and reports the outcome
 * through a LoadCallback. initPlatform switches on the item's AdSource and builds that SDK's
 * configuration from AppInfo and the item's ids and keys. It hands most SDKs privacy controllers
 * that read every permission flag and device identifier from the shared AdView.upDeviceInfo. Most
 * branches mark the source initialized and call success on the calling thread. Toutiao, GDT, iFly,
 * Tanx, ZJ and Wind report later from SDK callbacks, some through helper listener classes that
 * repost to the main thread. Static helpers build bid-request tokens for the two sources that
 * support bidding.
 */
package com.open.ad.polyunion;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alimm.tanx.core.TanxInitListener;
import com.alimm.tanx.core.config.SettingConfig;
import com.alimm.tanx.core.config.TanxConfig;
import com.alimm.tanx.ui.TanxSdk;
import com.anythink.core.api.ATSDK;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bbt.zmsdk.bbtsdk.manager.BbtConfig;
import com.bwt.top.AdSdk;
import com.bwt.top.util.ALog;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.jd.ad.sdk.bl.initsdk.JADPrivateController;
import com.jd.ad.sdk.bl.initsdk.JADYunSdk;
import com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig;
import com.jd.ad.sdk.dl.baseinfo.JADLocation;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.view.AdView;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.IQLocation;
import com.qumeng.advlib.core.QMConfig;
import com.qumeng.advlib.core.QMCustomControl;
import com.qy.sdk.ads.QYAdSdk;
import com.qy.sdk.ads.QYSdkConfig;
import com.qy.sdk.ads.compliance.QYComplianceController;
import com.shu.priory.IFLYAdSDK;
import com.sigmob.windad.OnInitializationListener;
import com.sigmob.windad.OnStartListener;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.zj.zjsdk.ZJConfig;
import com.zj.zjsdk.ZjCustomController;
import com.zj.zjsdk.ZjSdk;

import java.util.List;

import org.json.JSONObject;

import com.open.ad.polyunion.listener.LoadCallback;
import ad.core.AppInfo;
import ad.core.UrlConfig;

/*SDK初始化*/
public class SdkInitializer {
    /**
     * Shared instance, created lazily by getInstance; it is public and non-final, so code outside
     * getInstance can also assign it.
     */
    public static SdkInitializer instance;

    /**
     * Takes the class lock only while the instance is still null, and re-checks inside the lock so
     * two racing first callers still create just one object.
     */
    public static SdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * Fire-and-forget entry point that runs initPlatform on the shared instance with a callback
     * whose success and fail are both empty. The caller learns the outcome only through the
     * source's initialized flag, in the branches that set it.
     */
    public void initSdk(Context applicationContext, final AdPlan.AdItem item) {
        getInstance().initPlatform(applicationContext, item, new LoadCallback() {

            @Override
            public void success(AdPlan.AdItem adItem) {

            }

            @Override
            public void fail(int code, String message) {

            }
        });

    }

    /**
     * 快手Sdk返回竞价token
     **/
    public static JSONObject getKsBidToken(String ksPlacementId) {
        // Parses the placement id as a long to build the scene, so "12345" becomes 12345L, and
        // stores the SDK's bid request token under the key "token". Any throwable is swallowed and
        // null is returned instead. That includes a NumberFormatException for a non-numeric id and
        // any failure inside the SDK.
        try {
            KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
            KsScene ksScene = new KsScene.Builder(Long.parseLong(ksPlacementId)).build();
            JSONObject bidExtra = new JSONObject();
            bidExtra.put("token", ksLoadManager.getBidRequestToken(ksScene));
            return bidExtra;
        } catch (Throwable e) {
        }
        return null;
    }


    /**
     * 是否支持竞价
     */
    public static boolean supportsBidding(AdSource source) {
        // Only KUAISHOU and GDT give true, which matches the two sources getBidToken can build a
        // token for; every other source falls through to false. A null source throws
        // NullPointerException from the enum switch.
        boolean bRet = false;
        switch (source) {
            case KUAISHOU:
            case GDT:
                bRet = true;
                break;
        }
        return bRet;
    }

    /**
     * The single sdkAppID argument is parsed as the Kuaishou placement id or passed on as the GDT
     * app id, depending on source. The result is null for sources without bidding support, and
     * also when the chosen builder catches an error.
     */
    @Nullable
    public static JSONObject getBidToken(AdSource source, String sdkAppID) {
        JSONObject bidToken = null;
        switch (source) {
            case KUAISHOU:
                bidToken = getKsBidToken(sdkAppID);
                break;
            case GDT:
                bidToken = getGdtBidToken(sdkAppID);
                break;
        }
        return bidToken;
    }

    /**
     * 广点通平台返回Token
     */
    public static JSONObject getGdtBidToken(String appid) {
        // Puts the GDT buyer id and the SDK info for the given app id into one object. Any
        // throwable from the SDK or from JSONObject.put yields null instead of a partial object.
        try {
            JSONObject gdtBidReqToken = new JSONObject();
            gdtBidReqToken.put("buyerId", GDTAdSdk.getGDTAdManger().getBuyerId(null));
            gdtBidReqToken.put("sdkInfo", GDTAdSdk.getGDTAdManger().getSDKInfo(appid));
            return gdtBidReqToken;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 初始化Tanx SDK
     *
     * @param applicationContext 上下文
     */
    public void initTanx(final Context applicationContext, final AdPlan.AdItem item, final LoadCallback callback) {
        // Tanx receives the item's placement id as its app id, plus the item's app key; debug and
        // network logging follow AppInfo.isDebug and images load through TanxImageLoader. The
        // context is then cast to Application, so it must be the application context, as
        // initPlatform passes; any other Context type throws ClassCastException.
        TanxConfig config = new TanxConfig.Builder()
                .appName(AppInfo.appName)
                .appId(item.getPlacementId())
                .appKey(item.getAppKey())
                .idAllSwitch(true) // 是否获取Imei、oaid（获取权限后）
                .netDebug(AppInfo.isDebug()) // 开启请求数据解析网络日志
                .debug(AppInfo.isDebug()) //是否开启DEBUG模式
                .imageLoader(new TanxImageLoader()) //ImageLoaderProxy 实现类
                .dark(new SettingConfig().setNightConfig())
                .imei(DeviceInfo2.getImei())
                .build();
        // SDK 初始化
        TanxSdk.init((Application) applicationContext, config, new TanxInitListener() {
            @Override
            public void succ() {
                // The source is marked initialized before the caller is notified, so code reacting
                // to success already sees the flag set.
                item.getSource().setInitialized(true);
                if (callback != null) {
                    callback.success(item);
                }
            }

            @Override
            public void error(int errCode, String errorMsg) {
                // Errors pass the SDK's code and message through unchanged and leave the
                // initialized flag untouched.
                if (callback != null) {
                    callback.fail(errCode, errorMsg);
                }
            }
        });
    }

    /**
     * A null context makes this return silently without any callback, so callers waiting on a
     * result must report it themselves, as the BAIDU branch does.
     */
    public final void initBaidu(Context context, String appsid) {
        if (context == null) {
            return;
        }
        BDAdConfig config = new BDAdConfig.Builder()
                .setDebug(AppInfo.isDebug())
                .setAppsid(appsid)
                .build(context);
        // The permission switches are applied after config.init(). Each setter receives the
        // upDeviceInfo flag's value at call time, so later changes to upDeviceInfo are not passed
        // on unless initBaidu runs again.
        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(AdView.upDeviceInfo.isCanUsePhoneState());// 读取设备ID权限
        MobadsPermissionSettings.setPermissionLocation(AdView.upDeviceInfo.isCanUseLocation()); //定位权限
        MobadsPermissionSettings.setPermissionStorage(AdView.upDeviceInfo.isCanUseWriteExternal());//读、写权限
        MobadsPermissionSettings.setPermissionAppList(AdView.upDeviceInfo.appList());//获取应用列表权限
    }

    /**
     * Three steps in order: enable download_control, initialize without starting, then start with
     * an IflyStartListener. That listener marks the source initialized on success and posts either
     * outcome to the main thread.
     */
    public void initIfly(Context applicationContext, final AdPlan.AdItem item, final LoadCallback callback) {
        //设置下载控制参数
        IFLYAdSDK.setParameter("download_control", Boolean.TRUE);
        //初始化
        IFLYAdSDK.initWithoutStart(applicationContext);
        //配置启动回调监听器
        IFLYAdSDK.start(new IflyStartListener(this, item, callback));
    }

    /**
     * A null context, or one whose application context is null, fails with -1 and "Context is
     * null!" before any SDK is touched. The SDKs receive the application context, except the QM
     * config build and Wind init, which get the context passed in. A null source throws
     * NullPointerException from the switch.
     */
    public void initPlatform(Context context, AdPlan.AdItem item, final LoadCallback callback) {
        if (context != null && context.getApplicationContext() != null) {
            Context applicationContext = context.getApplicationContext();
            switch (item.getSource()) {
                // Toutiao is initialized with mediation on and multi-process support off. Each
                // privacy method reads the shared upDeviceInfo anew, so the SDK gets whatever
                // upDeviceInfo holds at the moment it asks.
                case TOUTIAO:
                    //延迟启动
                    TTAdSdk.init(applicationContext, new TTAdConfig.Builder()
                            .appId(item.getAppId())
                            .appName(AppInfo.getAppName()) // input:  应用名称
                            .titleBarTheme(AppInfo.getTitleBarTheme()) //可选 int input:  落地页主题 TTAdConstant.TITLE_BAR_THEME_DARK TTAdConstant.TITLE_BAR_THEME_LIGHT
                            .allowShowNotify(true) //可选 input： 是否允许sdk展示通知栏提示
                            .debug(AppInfo.isDebug())
                            .useMediation(true)
                            .directDownloadNetworkType(AppInfo.getDownloadNetworkType()) //*用于开启哪些网络环境允许应用直接下载
                            .supportMultiProcess(false) //是否支持多进程
                            .customController(new TTCustomController() { // 设置自定义隐私信息
                                @Override
                                public boolean isCanUseLocation() {
                                    return AdView.upDeviceInfo.isCanUseLocation();
                                }

                                @Override
                                public boolean isCanUsePhoneState() {
                                    return AdView.upDeviceInfo.isCanUsePhoneState();
                                }

                                @Override
                                public String getDevImei() {
                                    return AdView.upDeviceInfo.getDevImei();
                                }

                                @Override
                                public boolean isCanUseWriteExternal() {
                                    return AdView.upDeviceInfo.isCanUseWriteExternal();
                                }

                                @Override
                                public boolean isCanUseWifiState() {
                                    return AdView.upDeviceInfo.isCanUseWifiState();
                                }

                                // alist returns the same appList flag that the other branches use
                                // for installed-package access.
                                @Override
                                public boolean alist() {
                                    return AdView.upDeviceInfo.appList();
                                }

                                @Override
                                public boolean isCanUsePermissionRecordAudio() {
                                    return AdView.upDeviceInfo.isCanUsePermissionRecordAudio();
                                }

                                // OAID, IMEI, Android ID and MAC values are fetched from
                                // upDeviceInfo on every call rather than captured when the
                                // controller is built.
                                @Override
                                public String getDevOaid() {
                                    return AdView.upDeviceInfo.getDevOaid();
                                }

                                @Override
                                public String getAndroidId() {
                                    return AdView.upDeviceInfo.getAndroidId();
                                }

                                // Android ID access reuses the phone-state flag rather than a
                                // separate one.
                                @Override
                                public boolean isCanUseAndroidId() {
                                    return AdView.upDeviceInfo.isCanUsePhoneState();
                                }

                                @Override
                                public String getMacAddress() {
                                    return AdView.upDeviceInfo.getMacAddress();

                                }
                            })
                            .build());
                    // The flag is set right after init, before start reports back, so it stays
                    // true even when TtInitCallback later receives fail. TtInitCallback runs the
                    // caller's callback on the main thread.
                    item.getSource().setInitialized(true);
                    TTAdSdk.start(new TtInitCallback(this, callback, item));
                    break;

                case GDT:
                    // The install-status collection switch is set before initWithoutStart. The
                    // source is marked initialized before start. GdtStartListener posts success to
                    // the main thread but delivers failure on the SDK's callback thread.
                    GlobalSetting.setEnableCollectAppInstallStatus(AdView.upDeviceInfo.appList()); // 是否允许收集安装列表
                    GDTAdSdk.initWithoutStart(applicationContext, item.getAppId());
                    item.getSource().setInitialized(true);
                    GDTAdSdk.start(new GdtStartListener(this, callback, item)); // GDTAdSdk 初始化之后，必须调用 start() 方法启动 SDK
                    break;

                // MAC address, OAID and phone-state access all share the isCanUsePhoneState flag
                // here. Network state follows the Wi-Fi flag and installed packages follow
                // appList.
                case KUAISHOU: {
                    KsAdSDK.init(applicationContext, new SdkConfig.Builder()
                            .appId(item.getAppId())
                            .showNotification(true)
                            .debug(AppInfo.isDebug())
                            .customController(new KsCustomController() {
                                @Override
                                public boolean canUseMacAddress() {
                                    return AdView.upDeviceInfo.isCanUsePhoneState();
                                }

                                @Override
                                public boolean canUseNetworkState() {
                                    return AdView.upDeviceInfo.isCanUseWifiState();
                                }

                                @Override
                                public boolean canReadInstalledPackages() {
                                    return AdView.upDeviceInfo.appList();
                                }

                                @Override
                                public boolean canReadLocation() {
                                    return AdView.upDeviceInfo.isCanUseLocation();
                                }

                                @Override
                                public boolean canUseOaid() {
                                    return AdView.upDeviceInfo.isCanUsePhoneState();
                                }

                                @Override
                                public boolean canUsePhoneState() {
                                    return AdView.upDeviceInfo.isCanUsePhoneState();
                                }

                                @Override
                                public boolean canUseStoragePermission() {
                                    return AdView.upDeviceInfo.isCanUseWriteExternal();
                                }

                                @Override
                                public String getImei() {
                                    return AdView.upDeviceInfo.getDevImei();
                                }

                                @Override
                                public String getAndroidId() {
                                    return AdView.upDeviceInfo.getAndroidId();
                                }

                                @Override
                                public String getMacAddress() {
                                    return AdView.upDeviceInfo.getMacAddress();
                                }
                            })
                            .build());
                    // Start's completion is not observed. The source is marked initialized and
                    // success is reported on the calling thread as soon as start returns.
                    KsAdSDK.start();
                    item.getSource().setInitialized(true);
                    if (callback != null) {
                        callback.success(item);
                    }
                }
                break;
                // TAKU needs the item's app key as well as its app id. Init and start run back to
                // back, and success is reported on the calling thread.
                case TAKU: {
                    ATSDK.init(applicationContext, item.getAppId(), item.getAppKey());
                    ATSDK.start();
                    item.getSource().setInitialized(true);
                    if (callback != null) {
                        callback.success(item);
                    }

                }
                break;
                // Tanx reports later, through the init listener set up in initTanx.
                case TANX:
                    initTanx(applicationContext, item, callback);
                    break;
                // JD is configured with logging tied to AppInfo.isDebug and a private controller:
                // getImei() returns the IMEI and isCanUsePhoneState() returns the phone-state flag. Success is reported
                // once init returns, and the initialized flag is set after that callback runs.
                case JD:

                    JADYunSdk.init(applicationContext, new JADYunSdkConfig.Builder()
                            .setAppId(item.getAppId())
                            .setEnableLog(AppInfo.isDebug())
                            .setPrivateController(new JADPrivateController() {


                                @Override
                                public boolean isCanUseLocation() {
                                    return AdView.upDeviceInfo.isCanUseLocation();//是否允许使用定位
                                }

                                @Override
                                public JADLocation getLocation() {
                                    // Returns a fresh JADLocation from the default constructor on
                                    // every call; no values from upDeviceInfo are put into it.
                                    return new JADLocation();
                                }


                                @Override
                                public String getOaid() {
                                    return AdView.upDeviceInfo.getDevOaid();
                                }      // 获取OAID

                                @Override
                                public String getImei() {
                                    return AdView.upDeviceInfo.getDevImei();
                                }// 获取设备IMEI

                                @Override
                                public boolean isCanUsePhoneState() {
                                    return AdView.upDeviceInfo.isCanUsePhoneState();
                                }
                            })
                            .build());
                    if (callback != null) {
                        callback.success(item);
                    }
                    item.getSource().setInitialized(true);
                    break;
                // ZJ starts with the item's app id, an empty user id and debug on. The result
                // arrives only through the start listener, which is the sole place this branch
                // sets the initialized flag.
                case ZJ:
                    ZjSdk.initWithoutStart(applicationContext, new ZJConfig.Builder(item.getAppId()).userId("").isDebug(true).build());
                    ZjSdk.start(new ZjSdk.OnStartListener() {//开启SDK
                        @Override
                        public void onStartSuccess() {//sdk开启成功
                            // Invoked directly from the SDK's start callback; nothing here reposts
                            // to the main thread.
                            item.getSource().setInitialized(true);
                            if (callback != null) {
                                callback.success(item);
                            }
                        }

                        @Override
                        public void onStartFailed(int code, @Nullable String msg) {//sdk开启失败
                            // Every start failure reaches the caller as code 9999 with the SDK's
                            // code and message folded into the text. For example, code 5 with
                            // message "bad" gives "ZJSDK初始化失败[5-bad]".
                            final String err = "ZJSDK初始化失败[" + code + "-" + msg + "]";
                            // Code 999001 with a message containing "ignore init on process"
                            // matches the case the log describes as skipping init on a child
                            // process. It is only logged and is still reported as a failure.
                            if (code == 999001 && msg != null && msg.contains("ignore init on process")) {
                                Log.e("ZJSdk", "忽略子进程上的初始化");
                            }
                            if (callback != null) {
                                callback.fail(9999, err);
                            }
                        }
                    });
                    // The privacy controller is registered on the ZjCustomController singleton
                    // after start has been requested. OAID, boot id, Android ID and MAC access all
                    // reuse the phone-state flag.
                    ZjCustomController.getInstance().setCustomController(new ZjCustomController.Controller() {
                        @Override
                        public boolean canRecordAudio() {
                            return AdView.upDeviceInfo.isCanUsePermissionRecordAudio();
                        }

                        @Override
                        public boolean canUsePhoneState() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public boolean canUseOaid() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public String getImei() {
                            return AdView.upDeviceInfo.getDevImei();
                        }

                        @Override
                        public String getOaid() {
                            return AdView.upDeviceInfo.getDevOaid();
                        }

                        @Override
                        public boolean canReadBootId() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public boolean canReadInstalledPackages() {
                            return AdView.upDeviceInfo.appList();
                        }

                        @Override
                        public boolean canUseStoragePermission() {
                            return AdView.upDeviceInfo.isCanUseWriteExternal();
                        }

                        @Override
                        public boolean canUseAndroidId() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public String getAndroidId() {
                            return AdView.upDeviceInfo.getAndroidId();
                        }

                        @Override
                        public boolean canUseMacAddress() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public String getMacAddress() {
                            return AdView.upDeviceInfo.getMacAddress();
                        }

                        @Override
                        public boolean canUseNetworkState() {
                            return AdView.upDeviceInfo.isCanUseWifiState();
                        }

                        @Override
                        public boolean canReadLocation() {
                            return AdView.upDeviceInfo.isCanUseLocation();
                        }
                    });
                    break;
                // QM builds its config from the original context rather than the application
                // context. Success is reported as soon as AiClkAdManager.init returns.
                case QM: {
                    QMConfig qmConfig = new QMConfig.Builder().customControl(new QMCustomControl() {

                        @Override
                        public boolean isCanUseOaid() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public String getOaid() {
                            return AdView.upDeviceInfo.getDevOaid();
                        }

                        // App list, IMSI and location are returned as null, so this controller
                        // gives the SDK no values for them.
                        @Override
                        public List<PackageInfo> getAppList() {
                            return null;
                        }

                        @Override
                        public String getDevImsi() {
                            return null;
                        }

                        @Override
                        public boolean isCanUseAppList() {
                            return AdView.upDeviceInfo.appList();
                        }



                        @Override
                        public String getDevImei() {
                            return AdView.upDeviceInfo.getDevImei();
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            return AdView.upDeviceInfo.isCanUseAndroidId();
                        }

                        @Override
                        public String getAndroidId() {
                            return AdView.upDeviceInfo.getAndroidId();
                        }

                        @Override
                        public String getMacAddress() {
                            return AdView.upDeviceInfo.getMacAddress();
                        }

                        @Override
                        public IQLocation getQLocation() {
                            return null;
                        }
                    }).build(context);
                    AiClkAdManager.getInstance().init(qmConfig);
                    item.getSource().setInitialized(true);

                    if (callback != null) {
                        callback.success(item);
                    }
                }
                break;
                // Runs synchronously. initBaidu cannot reach its null-context return here because
                // the application context was already checked above.
                case BAIDU:

                    initBaidu(applicationContext, item.getAppId());

                    item.getSource().setInitialized(true);
                    if (callback != null) {
                        callback.success(item);
                    }

                    break;
                // Logging is opened and the base address set on the AdSdk singleton before init is
                // called with the app id; success follows synchronously.
                case BWT: {
                    ALog.openLog();
                    //自定义服务器域名
                    String BASE_URL = "http://ad.bwton.com";
                    AdSdk.getInstance().setBaseHttp(BASE_URL);
                    AdSdk.getInstance().init(applicationContext, item.getAppId());
                    item.getSource().setInitialized(true);
                    if (callback != null) {
                        callback.success(item);
                    }

                }
                break;
                // No SDK is initialized for this source. The item's host is stored in the global
                // UrlConfig.cloudHost, the source is marked initialized and success is reported.
                case CLOOOUD: {
                    UrlConfig.cloudHost = item.getHost();
                    item.getSource().setInitialized(true);
                    if (callback != null) {
                        callback.success(item);
                    }
                }
                break;
                // MX runs in a single process, with logging tied to AppInfo.isDebug and a
                // compliance controller that mirrors upDeviceInfo. Safe mode is disabled on the
                // config before QYAdSdk.init receives it.
                case MX: {
                    QYSdkConfig config = new QYSdkConfig();
                    config.setAppId(item.getAppId());
                    config.setMultiProcess(false);
                    config.printLog(AppInfo.isDebug());
                    config.complianceController(new QYComplianceController() {
                        // canUseLocation, canUsePhoneState, getDevImei, canUseOaid and getDevOaid
                        // have no @Override annotation. A misspelt name among them would therefore
                        // still compile, as an extra method the SDK never calls.
                        public boolean canUseLocation() {
                            return AdView.upDeviceInfo.isCanUseLocation();
                        }

                        @Override
                        public boolean canUseBootId() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public boolean canUseInstalledPackages() {
                            return AdView.upDeviceInfo.appList();
                        }

                        public boolean canUsePhoneState() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        public String getDevImei() {
                            return AdView.upDeviceInfo.getDevImei();
                        }

                        public boolean canUseOaid() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        public String getDevOaid() {
                            return AdView.upDeviceInfo.getDevOaid();
                        }
                    });
                    config.disableSafeMode();
                    QYAdSdk.init(applicationContext, config);
                    item.getSource().setInitialized(true);
                    if (callback != null) {
                        callback.success(item);
                    }
                }
                break;
                // BBS initializes its config singleton with the item's app id, data URL and app
                // key, then reports success synchronously.
                case BBS: {
                    BbtConfig.getInstance().init(applicationContext, item.getAppId(), item.getDataUrl(), item.getAppKey());
                    item.getSource().setInitialized(true);
                    if (callback != null) {
                        callback.success(item);
                    }
                }
                break;
                case IFLY:
                    initIfly(applicationContext, item, callback);
                    break;
                case WIND:
                    //初始化并启动
                    WindAds ads = WindAds.sharedAds();
                    // Wind options carry the app id and key plus a custom controller. That
                    // controller returns null for installed-package info, SIM operator code and
                    // name, and location.
                    WindAdOptions options = new WindAdOptions(item.getAppId(), item.getAppKey());
                    //设置自定义隐私信息
                    options.setCustomController(new WindCustomController() {
                        @Override
                        public boolean isCanUseLocation() {
                            return AdView.upDeviceInfo.isCanUseLocation();
                        }

                        @Override
                        public boolean isCanUseAppList() {
                            return AdView.upDeviceInfo.appList();
                        }

                        @Override
                        public List<PackageInfo> getInstallPackageInfoList() {
                            return null;
                        }

                        @Override
                        public String getDevSimOperatorCode() {
                            return null;
                        }

                        @Override
                        public String getDevSimOperatorName() {
                            return null;
                        }

                        @Override
                        public String getDevImei() {
                            return AdView.upDeviceInfo.getDevImei();
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        // SIM operator access, OAID and Android ID all reuse the phone-state flag.
                        @Override
                        public boolean isCanUseSimOperator() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }


                        @Override
                        public boolean isCanUseOaid() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public String getDevOaid() {
                            return AdView.upDeviceInfo.getDevOaid();
                        }

                        @Override
                        public String getAndroidId() {
                            return AdView.upDeviceInfo.getAndroidId();
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            return AdView.upDeviceInfo.isCanUsePhoneState();
                        }

                        @Override
                        public Location getLocation() {
                            return null;
                        }
                    });

                    // Init receives the original context. On init success, start is requested,
                    // then the source is marked initialized and success is reported at once; the
                    // start listener's callbacks are empty. An init failure is passed on with code
                    // 0 and the SDK's message.
                    ads.init(context, options, new OnInitializationListener() {
                        @Override
                        public void onInitializationSuccess() {

                            ads.start(new OnStartListener() {
                                @Override
                                public void onStartSuccess() {
                                }

                                @Override
                                public void onStartFail(String s) {
                                }
                            });

                            item.getSource().setInitialized(true);
                            if (callback != null) {
                                callback.success(item);
                            }
                        }

                        @Override
                        public void onInitializationFail(String s) {
                            if (callback != null) {
                                callback.fail(0, s);
                            }
                        }
                    });
                    break;
                // Any source without a branch here fails with code -1 and an empty message.
                default:
                    if (callback != null) {
                        callback.fail(-1, "");
                    }
                    break;
            }

        } else {
            if (callback != null) {
                callback.fail(-1, "Context is null!");
            }
        }

    }
}
