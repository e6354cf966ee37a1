/*
 * Sets up the driver app's process. At start it installs crash handling and RxJava error routing.
 * Once SDKs are initialised on demand, it keeps location upload and a keep-alive job scheduled,
 * and manages a floating window as the app moves between foreground and background. onCreate
 * completes its setup only in the process named after the package, so INSTANCE and
 * compositeDisposable stay null elsewhere. initSDK needs onCreate to have run first, and it sets
 * the shared static flag isSDKInit, which the app-status listener and the float-window methods
 * check before acting. Going to the background starts a repeating broadcast that restarts
 * TtsForegroundService, and a later return to the foreground can unregister its receiver.
 */
package com.car.portalDriver.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.callback.InitCallback;
import app.callback.UpDeviceInfo;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.activity.LoginActivity;
import com.car.portalDriver.activity.MoreActivity;
import com.car.portalDriver.activity.SplashActivity;
import com.car.portalDriver.activity.SubscribeRouteSetActivity;
import com.car.portalDriver.activity.service.TtsForegroundService;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.event.EventFloatWindow;
import com.car.portalDriver.entity.event.EventGoodsMain;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.location.ApplicationLocator;
import com.car.portalDriver.mimc.common.IMUserManager;
import com.car.portalDriver.observer.ApplicationObserver;
import com.car.portalDriver.permission.PurposeInterceptor;
import com.car.portalDriver.service.HmcNotifManager;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.LocationAlarmManager;
import com.car.portalDriver.util.NetworkUtils;
import com.car.portalDriver.util.PushMessageUtilNew;
import com.car.portalDriver.util.StartupCrashGuard;
import com.car.portalDriver.util.AppForegroundHelper;
import com.car.portalDriver.util.TtsHelper;
import com.car.portalDriver.util.VivoFloatWindowUtil;
import com.car.portalDriver.util.RomUtils2;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.hjq.window.EasyWindow;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.hms.push.HmsMessaging;
import com.open.ad.polyunion.view.AdView;
import com.open.ad.polyunion.view.InitSDKConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.xutils.x;

import events.EventBusIndex;
import security.Injector;

/**
 * Process-wide Application whose static flags are shared by every caller in the process; most of
 * them are plain volatile booleans read and written without a common lock.
 */
public class CarApplication extends Application {

    private final static String TAG = "CarApplication";

    /**
     * Cached by AlarmReceiver on its first LOCATION_CLOCK broadcast and never reset, so it stays
     * set for the rest of the process.
     */
    private static PowerManager powerManager;

    /**
     * Created in onCreate only for the main process; it holds the initSDK subscription and is
     * disposed in onTerminate.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * 是否准备好
     */
    public volatile static boolean isSDKInit = false;
    /**
     * 是否开启悬浮窗服务
     */
    public volatile static boolean isStartFloatService = false;


    /**
     * 判断闹钟是否启动了
     */
    private static boolean isInitReceiver = false;

    /**
     * Assigned in onCreate only after the process-name check passes, so getInstance returns null
     * before onCreate and in any other process.
     */
    private static CarApplication INSTANCE;

    /**
     * Non-null from the point scheduleForegroundKickAlarm registers it until onForeground
     * unregisters it; onTerminate checks for null before unregistering.
     */
    private AlarmReceiver alarmReceiver;

    /**
     * Lets initBugly run its body only once per process, however many times it is called.
     */
    private static volatile boolean sBuglyInited = false;

    /**
     * Receives the initSDK callable's result through setHasInit and is read back through
     * getHasInit.
     */
    public static boolean hasInit = false;

    /**
     * Created lazily on the main looper by showFloatWindowEarly; every retry is queued here so
     * that one removeCallbacksAndMessages call drops them all.
     */
    private Handler mEarlyShowHandler;
    /**
     * Reset to 0 before each new chain; a retry is queued only while the pre-incremented value
     * stays below 3.
     */
    private int mEarlyShowAttempts = 0;

    /**
     * While true, neither onBackground nor showFloatWindowEarly opens the floating window.
     */
    public volatile static boolean isSetting = false;


    /**
     * Calls TtsHelper.initTtsAsync and HmcNotifManager.initParam, then passes true to the callback
     * straight away; unlike initSDK it neither reads nor sets isSDKInit.
     */
    public static void initSDK2(MyCallBack<Boolean> tMyCallBack) {
        WeakReference<MyCallBack<Boolean>> challengeWeakReference = new WeakReference<>(tMyCallBack);
        TtsHelper ttsUtil = TtsHelper.getInstance();
        ttsUtil.initTtsAsync();
        HmcNotifManager.initParam();
        challengeWeakReference.get().onSuccess(true);
    }

    /**
     * 初始化所有SDK
     *
     */
    public void initSDK(MyCallBack<Boolean> tMyCallBack) {
        // Both branches below reach the callback only through this weak reference.
        WeakReference<MyCallBack<Boolean>> challengeWeakReference = new WeakReference<>(tMyCallBack);
        // Check-then-set on the volatile flag: only the first call runs the init chain, and the
        // flag is set before the work starts. If the callable throws, the error consumer only
        // logs, the callback is not called, and isSDKInit stays true.
        if (!isSDKInit) {
            isSDKInit = true;
            // fromCallable with no scheduler runs on the subscribing thread, so initSDK blocks its
            // caller until every SDK step finishes, and the success consumer runs on that same
            // thread.
            compositeDisposable.add(Observable.fromCallable(() -> {
                        // Replaces the process-wide default time zone with GMT+8, so every later
                        // default-zone date formatting in the process uses it.
                        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
                        TimeZone.setDefault(timeZone);
                        // MMKV is initialised here unconditionally, whereas onCreate initialises
                        // it only when the privacy flag is set.
                        MMKV.initialize(getApplicationContext());
                        x.Ext.init(CarApplication.getInstance());
                        x.Ext.setDebug(false);
                        //Utils（一句代码,Application的Context）
                        Utils.init(CarApplication.getInstance());
                        // An EventBusException is logged and swallowed, so the remaining SDK steps
                        // still run.
                        try {
                            EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
                        } catch (EventBusException e) {
                            Log.e(TAG, e.getMessage());
                        }
                        // On EMUI devices, HMS push automatic initialisation is switched off
                        // through setAutoInitEnabled(false).
                        if (RomUtils2.isEmui()) {
                            setAutoInitEnabled(false);
                        }
                        initGDT();
                        Toaster.init(CarApplication.getInstance());
                        // The callable always returns true, so on success hasInit becomes true and
                        // the callback receives true.
                        return true;
                    }).subscribe(aBoolean -> {
                        setHasInit(aBoolean);
                        // Cleared so that no float window is counted as shown once initialisation
                        // completes.
                        isStartFloatService = false;
                        challengeWeakReference.get().onSuccess(aBoolean);
                    }, throwable -> LogUtils.e(throwable.getMessage())
                          )
            );
        } else {
            // A later call reports false, meaning the chain was already started, not that it
            // failed.
            challengeWeakReference.get().onSuccess(false);
        }
    }

    public static CarApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the time onCreate touches SDK classes.
        MultiDex.install(this);
    }

    /**
     * Takes its context from the current top activity and asks Honor push to delete the token only
     * when the device reports Honor push support; both success and failure are only logged.
     */
    private void deletePushTokenHonor() {
        //荣耀注销PushToken
        boolean checkSupportHonorPush = HonorPushClient.getInstance().checkSupportHonorPush(ActivityUtils.getTopActivity().getApplicationContext());
        if (checkSupportHonorPush) {
            HonorPushClient.getInstance().deletePushToken(new HonorPushCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.i("CarApplication", "注销PushToken成功");
                }

                @Override
                public void onFailure(int i, String s) {
                    Log.i("CarApplication", "注销PushToken失败");
                }
            });
        }
    }

    /**
     * 退出登录
     */
    public synchronized void userLogout() {
        // When there is no top activity, or the top activity's simple class name matches
        // LoginActivity, the method returns with nothing cleared, so calling it again while on the
        // login screen does nothing.
        Activity curActivity = ActivityUtils.getTopActivity();
        if (curActivity == null || curActivity.getClass().getSimpleName().equals(LoginActivity.class.getSimpleName())) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the notification posted under id 500 before the session data is wiped.
        notificationManager.cancel(500);
        User user = UserService.getUserService().getSavedUser();
        // The push alias is the uid as a string; for example, uid 1234 clears alias "1234". Users
        // with no positive uid have no alias cleared.
        if (user != null && user.getUid() > 0) {
            String alias = String.valueOf(user.getUid());
            PushMessageUtilNew.cleanPush(alias);
        }
        // The saved user is cleared through UserService and again under the MMKV key "user",
        // together with "other_app_bind".
        UserService.getUserService().clearSaveUser();
        MMKV.defaultMMKV().remove("user");
        MMKV.defaultMMKV().remove("other_app_bind");
        // The IM user, when present, is logged out before it is destroyed.
        if (IMUserManager.getInstance().getMIMCUser() != null) {
            IMUserManager.getInstance().getMIMCUser().logout();
            IMUserManager.getInstance().getMIMCUser().destroy();
        }

        Intent intent = new Intent(this, LoginActivity.class);
        intent.setClass(this, LoginActivity.class);
        // NEW_TASK is needed when starting from an Application context; CLEAR_TASK removes the
        // existing back stack, so Back cannot return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The stored password, auth state and regId update time are removed after the intent is
        // built but before the login screen starts.
        MMKV.defaultMMKV().remove("password");
        MMKV.defaultMMKV().remove("user_auth_state");
        MMKV.defaultMMKV().remove("all_regId_update_time");
        XUtil.setSignNull(false);
        //退出登录，注销荣耀PushToken
        deletePushTokenHonor();
        // The login screen starts only after all local session state has been cleared.
        startActivity(intent);
    }


    /**
     * 设置 RxJava 全局异常处理
     */
    private void initRxJavaErrorHandler() {
        // Installed once from onCreate. UndeliverableException is unwrapped to its cause and then
        // sorted: IO and interrupt errors are only warned about, common programming exceptions are
        // logged and sent to CrashReport, and anything else is warned about. The handler never
        // rethrows, so these errors do not reach the uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> {
            if (throwable instanceof UndeliverableException && throwable.getCause() != null) {
                throwable = throwable.getCause();
            }

            if (throwable instanceof IOException || throwable instanceof InterruptedException) {
                Log.w(TAG, "RxJava 不可投递的网络或中断异常: " + throwable.getMessage());
                return;
            }

            if (throwable instanceof NullPointerException
                    || throwable instanceof IllegalArgumentException
                    || throwable instanceof IllegalStateException
                    || throwable instanceof ClassCastException
                    || throwable instanceof UnsupportedOperationException) {
                Log.e(TAG, "RxJava 未处理的代码缺陷: " + throwable.getMessage(), throwable);
                // A failure while reporting is swallowed so the handler itself never throws.
                try {
                    CrashReport.postCatchedException(throwable);
                } catch (Throwable ignored) {
                }
                return;
            }

            Log.w(TAG, "RxJava 已释放订阅的业务异常: " + throwable.getMessage());
        });
    }

    /**
     * 初始化腾讯捕获功能
     */
    public void initBugly() {
        // Guarded by sBuglyInited, so a second call returns at once.
        if (sBuglyInited) {
            return;
        }
        sBuglyInited = true;
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Any -SNAPSHOT suffix is removed before the name is reported to CrashReport.
        String versionName = "2.9.7".replace("-SNAPSHOT", "");
        strategy.setAppChannel("hmc-release-");
        strategy.setAppVersion(versionName);
        strategy.setAppPackageName("com.car.portalDriver");
        // Crash reports are uploaded 3000 ms after start.
        strategy.setAppReportDelay(3000);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        // Runs only after initCrashReport, so StartupCrashGuard flushes while crash reporting is
        // set up.
        StartupCrashGuard.flushPendingCrashes(getApplicationContext());
        // AGConnect is initialised only if no instance exists yet.
        if (AGConnectInstance.getInstance() == null) {
            AGConnectInstance.initialize(getApplicationContext());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs Injector.verify before any other setup in onCreate.
        Injector.verify(this);

        // The guard receives the uncaught handler in place before it, and is installed before
        // anything else that could throw.
        StartupCrashGuard.install(this, Thread.getDefaultUncaughtExceptionHandler());
        initRxJavaErrorHandler();
        XXPermissions.setInterceptor(new PurposeInterceptor());
        SharedPreferences privacyPreferences = getSharedPreferences("PRIVACY_AGREE", MODE_PRIVATE);
        // The consent flag is read from preferences named PRIVACY_AGREE and defaults to false, so
        // on a fresh install MMKV and crash reporting wait until consent has been stored.
        boolean privacyAgree = privacyPreferences.getBoolean("PRIVACY_AGREE", false);
        if (privacyAgree) {
            MMKV.initialize(this); //初始化本地存储
            initBugly();
        }
        leakCanaryConfig();
        // Collection authorisation is set to false and JPush is stopped on every start, before any
        // push use.
        JCollectionAuth.setAuth(this, false);
        //关闭推送
        JPushInterface.stopPush(this);
        //在Application 注册 整个app的前后台状态监听
        AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener);
        Log.v("onCreate", "CarApplication启动");
        String curProcessName = ApplicationLocator.getCurProcessName(this);
        // Everything below runs only in the process named com.car.portalDriver; other processes
        // return here with INSTANCE still null.
        if (!TextUtils.equals("com.car.portalDriver", curProcessName)) return;
        INSTANCE = this;
        x.Ext.init(this);
        x.Ext.setDebug(false);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
        // Must exist before initSDK is called, because initSDK adds its subscription to it.
        compositeDisposable = new CompositeDisposable();
        // 应用启动时先确保后台位置任务已开启
        LocationAlarmManager.ensureLocationUploadTaskRunning(this);
        scheduleKeepAliveWork();
    }

    /**
     * Enqueues unique periodic work named keepAliveFgs every 15 minutes with the KEEP policy, so
     * calling it on every launch leaves an existing schedule untouched. Failures are only logged.
     */
    private void scheduleKeepAliveWork() {
        try {
            androidx.work.PeriodicWorkRequest keepAliveRequest = new androidx.work.PeriodicWorkRequest.Builder(
                    com.car.portalDriver.worker.KeepAliveWorker.class, 15, java.util.concurrent.TimeUnit.MINUTES)
                    .build();
            androidx.work.WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                    "keepAliveFgs", androidx.work.ExistingPeriodicWorkPolicy.KEEP, keepAliveRequest);
        } catch (Exception e) {
            Log.e(TAG, "调度前台服务巡检失败: " + e.getMessage());
        }
    }

    private void leakCanaryConfig() {
    }

    /**
     * Called from initSDK on EMUI devices only.
     */
    private void setAutoInitEnabled(boolean enable) {
        HmsMessaging.getInstance(getApplicationContext()).setAutoInitEnabled(enable);
    }

    @Override
    public void onTerminate() {
        LogUtils.i("Application 结束了");
        // Teardown order: the listener is unregistered, the TTS service is stopped, the receiver
        // is removed if present, and subscriptions are disposed before windows and ad memory are
        // released.
        AppUtils.unregisterAppStatusChangedListener(onAppStatusChangedListener);
        stopService(new Intent(this, TtsForegroundService.class));
        if (alarmReceiver != null) {
            unregisterReceiver(alarmReceiver);
        }
        compositeDisposable.dispose();
        // 切记不能忘记注销，否则会导致内存泄漏
        EasyWindow.cancelAll();
        // 回收所有的 EasyWindow 对象
        EasyWindow.recycleAll();
        // 释放广告内存
        AdView.removeInformation(this);
        super.onTerminate();
    }

    /**
     * 广告SDK初始化
     */
    private void initGDT(){
        // The device-info hook defers to its superclass for every check except isCanUsePhoneState,
        // which is fixed at false. Debug mode follows isDebug, which is always false, and
        // personalised ad recommendations are switched off right after initSDK is called.
        InitSDKConfig.Builder buidler = new InitSDKConfig.Builder();
        AdView.initSDK(this,
                buidler.AppId("YOUR_AD_APP_ID")
                        .appName(getString(com.qq.e.R.string.app_name))
                        .setChannel("hmc")//渠道
                        .RewardVideoScreenDirection(1)//广告方向
                        .debug(isDebug()).setDeniedUpDeviceInfo(new UpDeviceInfo() {
                    @Override
                    public boolean isCanUseAndroidId() {
                        return super.isCanUseAndroidId();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return super.isCanUseLocation();
                    }

                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return super.isCanUsePermissionRecordAudio();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return super.isCanUseWifiState();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return super.isCanUseWriteExternal();
                    }

                    @Override
                    public boolean appList() {
                        return super.appList();
                    }

                    @Override
                    public String getDevOaid() {
                        return super.getDevOaid();
                    }

                    @Override
                    public String getAndroidId() {
                        return super.getAndroidId();
                    }

                    @Override
                    public String getMacAddress() {
                        return super.getMacAddress();
                    }

                    @Override
                    public String getDevImei() {
                        return super.getDevImei();
                    }
                }).setOaidProvider(() -> {
                 return    "";
                }).build(), new InitCallback() {
                    @Override
                    public void initializeSucceed() {
                        Log.i(" AdView.initSDK", "初始化成功");
                    }

                    @Override
                    public void initializeFail() {
                        Log.i(" AdView.initSDK", "初始化失败");
                    }
                });
        //关闭广告个性化推荐
        AdView.enablePersonalizedRecommendAd(false);
    }

    public static boolean isDebug() {
        // Hard-coded false; it also chooses the 30-minute location interval and turns off the ad
        // SDK's debug mode.
        return false;
    }

    /**
     * 判断应用是否在后台
     *
     * @return true 表示在后台
     */
    public static boolean isBackground(Context context) {
        // Scans the running processes for entries named like the package; the last matching entry
        // decides the result. IMPORTANCE_FOREGROUND or IMPORTANCE_VISIBLE gives false, and any
        // other importance, such as IMPORTANCE_SERVICE, gives true. With no matching entry the
        // result stays true and "empty" is logged.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        String processName = "empty";
        boolean isBackground = true;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                processName = appProcess.processName;
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                        || (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)) {
                    isBackground = true;
                } else {
                    isBackground = false;
                }
            }
        }
        if (isBackground) {
            Log.d("PERSISTENT_SERVICE", "后台:" + processName);
        } else {
            Log.d("PERSISTENT_SERVICE", "前台+" + processName);
        }
        return isBackground;
    }

    /**
     * 打印本应用的所有服务
     */
    private void listService() {
        // Logs every service that answers an intent restricted to this package, as reported by the
        // package manager.
        Intent intent = new Intent();
        String[] packageNames = {"com.car.portalDriver"};
        String packageName = packageNames[0];
        intent.setPackage(packageName);
        List<ResolveInfo> resolveInfos = CarApplication.getInstance().getApplicationContext().getPackageManager()
                .queryIntentServices(intent, 0);
        Log.d(TAG, "Package: " + packageName);
        Iterator<ResolveInfo> iterator = resolveInfos.iterator();
        while (iterator.hasNext()) {
            Log.d(TAG, "Intent service name: " + iterator.next().serviceInfo);
        }
    }

    /**
     * 重置网络状态
     *
     * @param state
     */
    @SuppressLint("CheckResult")
    public static void resetNetState(boolean state) {
    }

    public void resetScreenState(boolean state) {
    }

    /**
     * 获取网络状态，检测异常时回退到 blankj，仍异常则按有网络处理
     *
     * @return
     */
    public static boolean getNetState() {
        // Tries the app's own check first, then the blankj check, and treats the device as
        // connected if both throw. Any Throwable is caught at each step.
        try {
            return NetworkUtils.isConnectedCompat();
        } catch (Throwable e) {
            Log.w(TAG, "getNetState 自定义检测异常，回退 blankj: " + e);
            try {
                return com.blankj.utilcode.util.NetworkUtils.isConnected();
            } catch (Throwable e1) {
                Log.w(TAG, "getNetState blankj 也异常，按有网络处理: " + e1);
                return true;
            }
        }
    }

    public boolean getHasInit() {
        return hasInit;
    }

    /**
     * The lock is on the instance while the fields are static, and other code reads and writes
     * isSDKInit and hasInit directly.
     */
    public synchronized void setHasInit(boolean hasInit) {
        CarApplication.hasInit = hasInit;
    }
    public synchronized void setIsSDKInit(boolean isSDKInit) {
        CarApplication.isSDKInit = isSDKInit;
    }


    //移动到前台
    private static void moveToFront() {
        AppForegroundHelper.moveAppToFront(CarApplication.getInstance());
    }

    public static Activity getCurActivity() {
        return ActivityUtils.getTopActivity();
    }

    public void applicationListener() {
        registerActivityLifecycleCallbacks(new HmcActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
            }
        });
    }

    /**
     * 监控任务状态并处理异常
     */
    public void monitorAndEnsureWorkManagerTask() {
        // Watches the unique work "locationUpload" with observeForever; the observer is never
        // removed, so it reacts to every state change for the life of the process. It reschedules
        // when there is no work, or when any entry is FAILED or CANCELLED. LiveData throws if
        // observed off the main thread, and the catch logs that case.
        try {
            LiveData<List<WorkInfo>> workInfosLiveData = WorkManager.getInstance(this).getWorkInfosForUniqueWorkLiveData("locationUpload");
            workInfosLiveData.observeForever(workInfos -> {
                if (workInfos == null || workInfos.isEmpty()) {
                    Log.i("CarApplication", "位置上传任务未在运行，重新调度");
                    scheduleLocationUploadWork();
                } else {
                    for (WorkInfo workInfo : workInfos) {
                        Log.i("CarApplication", "任务状态: " + workInfo.getState());
                        if (workInfo.getState() == WorkInfo.State.FAILED || workInfo.getState() == WorkInfo.State.CANCELLED) {
                            Log.i("CarApplication", "任务状态异常，重新调度");
                            scheduleLocationUploadWork();
                            break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("CarApplication", "监控任务状态失败: " + e.getMessage());
        }
    }

    /**
     * 调度WorkManager的位置上传任务
     */
    public void scheduleLocationUploadWork() {
        try {
            // 设置调度间隔（Debug: 16分钟，Release: 30分钟）
            long intervalMinutes = CarApplication.isDebug() ? 16 : 30;
            androidx.work.PeriodicWorkRequest locationUploadRequest = new androidx.work.PeriodicWorkRequest.Builder(
                    com.car.portalDriver.worker.LocationUploadWorker.class, intervalMinutes, java.util.concurrent.TimeUnit.MINUTES)
                    .setConstraints(new androidx.work.Constraints.Builder()
                            .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                            .build())
                    .build();

            // Uses the same unique name that monitorAndEnsureWorkManagerTask watches. KEEP leaves
            // unfinished work alone, so repeated calls do not restart the timer.
            androidx.work.WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                    "locationUpload", androidx.work.ExistingPeriodicWorkPolicy.KEEP, locationUploadRequest);
        } catch (Exception e) {
            Log.e("CarApplication", "调度位置上传任务失败: " + e.getMessage());
        }
    }

    /**
     * 显示悬浮窗
     * 
     * 内部使用延迟重试机制：
     * - 延迟 250ms 后尝试显示
     * - 如果进程尚未退到后台，延迟 250ms 重试，最多尝试 3 次
     * 
     * @param activity 当前 Activity
     */
    public void showFloatWindowEarly(Activity activity) {
        // Does nothing unless all of these hold: the window is not already shown, initSDK has run,
        // no settings screen is active, overlay drawing is allowed, and the user turned on
        // open_float_window in MMKV.
        if (!CarApplication.isStartFloatService
            && CarApplication.isSDKInit
            && !CarApplication.isSetting
            && VivoFloatWindowUtil.canDrawOverlays(new WeakReference<>(activity))
            && MMKV.defaultMMKV().getBoolean("open_float_window", false)) {
            if (mEarlyShowHandler == null) {
                mEarlyShowHandler = new Handler(Looper.getMainLooper());
            }
            // 取消之前的所有重试任务
            mEarlyShowHandler.removeCallbacksAndMessages(null);

            WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
            // The task id is read now, while the activity is known to be non-null, so later runs
            // of the retry can use it without holding the activity.
            int taskId = activity.getTaskId();
            
            // 定义重试任务
            final Runnable retryRunnable[] = new Runnable[1];
            retryRunnable[0] = () -> {
                // Stops as soon as another path, such as onBackground, has already marked the
                // window as shown.
                if (CarApplication.isStartFloatService) return;
                
                // 检查进程状态
                boolean isInBackground = isProcessBackground();
                if (isInBackground) {
                    CarApplication.isStartFloatService = true;
                    EventBus.getDefault().postSticky(new EventFloatWindow(CarApplication.isStartFloatService, taskId));
                } else {
                    // 未真正退到后台，尝试继续重试（最多3次）
                    if (activityWeakReference.get() != null && ++mEarlyShowAttempts < 3) {
                        mEarlyShowHandler.postDelayed(retryRunnable[0], 250);
                    }
                }
            };
            
            // 重置尝试次数
            mEarlyShowAttempts = 0;
            // 延迟250ms后开始尝试
            mEarlyShowHandler.postDelayed(retryRunnable[0], 250);
        }
    }

    /**
     * 检查进程是否处于后台状态
     * @return true 表示在后台
     */
    private boolean isProcessBackground() {
        // Matches this pid together with the application's process name. Returns false when
        // ActivityManager is unavailable or no entry matches. For example, importance 100 gives
        // false and 400 gives true.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am == null) return false;
        
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo app : list) {
            if (app.pid == android.os.Process.myPid() && TextUtils.equals(app.processName, getApplicationInfo().processName)) {
                // importance >= 325 表示进程处于后台状态
                return app.importance >= 325;
            }
        }
        return false;
    }
    
    /**
     * 强制清理所有悬浮窗
     * 同时通知关闭悬浮窗和清理EasyWindow
     */
    public static void forceCleanupFloatWindow() {
        // The EventFloatWindow(false) step runs only once isSDKInit is set. The EasyWindow windows
        // are always cancelled before they are recycled, and any exception is only logged.
        try {
            // 1. 通知关闭悬浮窗
            if (CarApplication.isSDKInit) {
                EventBus.getDefault().postSticky(new EventFloatWindow(false));
            }

            // 2. 取消并回收所有EasyWindow悬浮窗
            EasyWindow.cancelAll();
            EasyWindow.recycleAll();
            
            LogUtils.i(TAG, "强制清理浮窗完成");
        } catch (Exception e) {
            LogUtils.e(TAG, "强制清理浮窗时发生异常: " + e.getMessage());
        }
    }

    /**
     * On LOCATION_CLOCK it tries to start TtsForegroundService and logs it if the system refuses.
     * Only on the first broadcast, while powerManager is still null, it takes a partial wake lock
     * that also wakes the device, then releases it.
     */
    public static class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("LOCATION_CLOCK".equals(action)) {
                Log.e(TAG, " ------->>>  onReceive LOCATION CLOCK");
                try {
                    Intent intentSvc = new Intent(context, TtsForegroundService.class);
                    context.startForegroundService(intentSvc);
                } catch (Exception e) {
                    Log.e(TAG, "后台重踢前台服务被系统拒绝: " + e.getMessage());
                }
                if (powerManager == null) {
                    powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, "myapp:portalDriver");
                    try {
                        // The 10 * 60 * 1000 = 600000 ms timeout only caps the lock, since finally
                        // releases it after the 100 ms sleep.
                        wakeLock.acquire(10 * 60 * 1000L);
                        Thread.sleep(100);
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    } finally {
                        wakeLock.release();
                    }
                }
            }
        }
    }

    public void ensureLocationAlarmRunning() {
        try { 
            // 校验并设置位置上传任务
            LocationAlarmManager.initLocationAlarm(this);
            Log.i(TAG, "确保位置上传Alarm任务正在运行");
        } catch (Exception e) {
            Log.e(TAG, "检查位置上传Alarm任务失败: " + e.getMessage());
        }
    }

    @SuppressLint("CheckResult")
    public void ensureLocationUploadWorkRunning() {
        try { 
            // 校验并设置位置上传任务
            scheduleLocationUploadWork();
            Log.i(TAG, "确保位置上传任务正在运行");
        } catch (Exception e) {
            Log.e(TAG, "检查位置上传任务失败: " + e.getMessage());
        }
    }

    /**
     * 监听应用回退到前台、回退到后台的状态
     */
    private final Utils.OnAppStatusChangedListener onAppStatusChangedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            Log.i(TAG, "APP 在前台");

            ensureLocationAlarmRunning();
            //监听到应用回退到前台
            if (isStartFloatService && isSDKInit) {
                //查看闹钟监听，注销掉
                if (isInitReceiver) {
                    //注销闹钟广播
                    unregisterReceiver(alarmReceiver);
                    alarmReceiver = null;
                    isInitReceiver = false;
                }
                isStartFloatService = false;
                //销毁悬浮窗
                EventBus.getDefault().postSticky(new EventFloatWindow(isStartFloatService));
                EventBus.getDefault().postSticky(new EventGoodsMain());
            } else if (isSDKInit) {
                EventBus.getDefault().postSticky(new EventFloatWindow(false));
            }
        }

        @Override
        public void onBackground(Activity activity) {
            //监听到应用回退到后台
            if (!isStartFloatService && isSDKInit) {
                // The window opens only when no settings screen is active, the top screen is not
                // Login, More, SubscribeRouteSet or Splash, overlay drawing is allowed, and
                // open_float_window is on. The task is then moved back and its id is handed on
                // with the event.
                if (!isSetting
                        && !(CarApplication.getCurActivity() instanceof LoginActivity)
                        && !(CarApplication.getCurActivity() instanceof MoreActivity)
                        && !(CarApplication.getCurActivity() instanceof SubscribeRouteSetActivity)
                        && !(CarApplication.getCurActivity() instanceof SplashActivity)) {
                    //判断是否有悬浮窗权限且开启了悬浮窗
                    if (VivoFloatWindowUtil.canDrawOverlays(new WeakReference<>(CarApplication.getCurActivity()))
                            && MMKV.defaultMMKV().getBoolean("open_float_window", false)) {
                        //隐藏页面
                        activity.moveTaskToBack(false);
                        //开启服务开启悬浮窗
                        isStartFloatService = true;
                        //获取当前activity的taskId
                        int taskId = CarApplication.getCurActivity().getTaskId();
                        //切换页面
                        EventBus.getDefault().postSticky(new EventFloatWindow(isStartFloatService, taskId));
                    }
                } else {
                    Log.i(TAG, String.format("isSetting:%s,或者在某些界面时不打开悬浮窗", isSetting));
                }
            }
            //启动重踢前台服务的闹钟
            scheduleForegroundKickAlarm();
            Log.i(TAG, "APP 在后台");
        }

    };

    /**
     * 调度前台服务重踢闹钟
     */
    public void scheduleForegroundKickAlarm() {
        try {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each call
            // replaces the earlier repeating alarm instead of adding another. The alarm fires at
            // once and then every 60000 ms, waking the device.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("LOCATION_CLOCK"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60 * 1000L, pendingIntent);

            // isInitReceiver makes sure the receiver is registered only once. On API 34 and above
            // the RECEIVER_NOT_EXPORTED flag is passed explicitly.
            if (!isInitReceiver) {
                isInitReceiver = true;
                alarmReceiver = new AlarmReceiver();
                IntentFilter filter = new IntentFilter("LOCATION_CLOCK");
                if (Build.VERSION.SDK_INT > 33) {
                    registerReceiver(alarmReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(alarmReceiver, filter);
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "注册前台服务重踢闹钟失败: " + e.getMessage());
        }
    }

}
