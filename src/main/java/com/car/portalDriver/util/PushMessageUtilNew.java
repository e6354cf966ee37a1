/*
 * Registers the app with each push channel the device supports, stores every channel's
 * registration id in MMKV and reports it through UserService.setCommonAliasRegistrion. It also
 * disables the components of channels that do not apply, creates notification channels once, and
 * removes aliases and tokens in cleanPush. registerAllPush is the entry point: at most once per
 * refresh window it starts one background thread or async SDK call per channel. When an SDK
 * returns no id, each thread falls back to the id stored earlier. Static fields hold the shared
 * state: the cached user, the single MobPushReceiver, the permission dialog's countdown timer, and
 * vivoAliasNumber.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.receiver.FlymePushMsgReceiver;
import com.car.portalDriver.activity.receiver.MiMessageReceiver;
import com.car.portalDriver.activity.receiver.VIVOPushMessageReceiver;
import com.car.portalDriver.activity.service.HwMessageService;
import com.car.portalDriver.activity.service.TtsForegroundService;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.NotificationTipDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.location.ApplicationLocator;
import com.car.portalDriver.service.HmcNotifManager;
import com.car.portalDriver.service.UserService;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.mmkv.MMKV;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import v1.RunnableTask;

public class PushMessageUtilNew {
    private static final String TAG = "PushMessageUtilNew";
    /**
     * Static user cache: getUserLocal prefers it over the saved user, and cleanPush reads it for
     * the Flyme unsubscribe. Nothing in this class assigns it.
     */
    public static User user;
    /**
     * Lazily created by instant(); the instance only serves the non-static isHwIdInstalled and
     * isHonorMagicDevice checks.
     */
    private static PushMessageUtilNew pushMessageUtilNew;
    private static final String TIMFOFCHANGE = "timeofchange";
    /**
     * Retry counter shared by the OPPO re-register path in onGetPushStatus and the vivo bindAlias
     * retry. It is never reset here, so together the two paths get at most three retries per
     * process.
     */
    private static int vivoAliasNumber = 0;

    // 六天的毫秒数
    private static final long ONE_WEEK_TIME = 518400000L;

    /**
     * The single receiver instance. createMobPushReceiver fills it and removeMobPushReceiver
     * clears it, so at most one exists at a time.
     */
    public static MobPushReceiver mobPushReceiver;

    public PushMessageUtilNew() {
    }

    /**
     * Integer division truncates to whole seconds, e.g. 12,999 ms gives 12.
     */
    public static Long getTime() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The saved user is consulted only when the static cache is null.
     */
    private static User getUserLocal() {
        return user == null ? UserService.getUserService().getSavedUser() : user;
    }

    /**
     * 关闭不需要的推送的Receiver
     */
    public static void closeNotLocalInvalidReceiver() {
        // The service is stopped unless at least one of the three checks holds. Each later check
        // likewise disables only the component that belongs to a ROM the device does not run.
        if (!RomUtils2.isEmui() && !PowerSupplyUtil.isHarmonyOs() && !RomUtils2.isHonor()) {
            // 非华为、鸿蒙、荣耀系统时停止华为推送服务
            Intent intent = new Intent(CarApplication.getInstance(), HwMessageService.class);
            CarApplication.getInstance().stopService(intent);
        }
        if (!RomUtils2.isMiui()) {
            closeReceiver(MiMessageReceiver.class);
        }
        if (!RomUtils2.isFlyme()) {
            closeReceiver(FlymePushMsgReceiver.class);
        }
        if (!RomUtils2.isOppo()) {
            closeReceiver(DataMessageCallbackService.class);
        }
        if (!RomUtils2.isVivo()) {
            closeReceiver(VIVOPushMessageReceiver.class);
        }
    }

    /**
     * 关闭静态接收器
     */
    public static void closeReceiver(Class tClass) {
        // Disables the manifest component through PackageManager with DONT_KILL_APP, so the
        // running process survives and the disabled state persists across restarts. The same call
        // is used for services such as HwMessageService and DataMessageCallbackService. Nothing in
        // this class re-enables a component.
        ComponentName componentVivo = new ComponentName(CarApplication.getInstance(), tClass);
        CarApplication.getInstance().getPackageManager().setComponentEnabledSetting(componentVivo,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Reads a system property by reflecting on the hidden android.os.SystemProperties.get(String).
     * Any failure is logged and leaves the result as "", so callers treat a missing property and a
     * failed lookup alike.
     */
    public static String getBuildVersion(String name) {
        String ret = "";
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            //参数类型
            Class<?>[] typeArgs = new Class[1];
            typeArgs[0] = String.class;
            Method get = SystemProperties.getDeclaredMethod("get", typeArgs);
            //参数
            Object[] valueArgs = new Object[1];
            valueArgs[0] = name;
            // get is static, so the receiver passed to invoke is ignored; the Class object only
            // fills the slot.
            ret = (String) get.invoke(SystemProperties, valueArgs);
        } catch (ClassNotFoundException e) {
            Log.e("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            Log.e("HONOR", "getBuildVersion Exception" + e.getMessage());
        }
        // Logged on both paths, so an empty value in the log also marks a failed lookup.
        Log.i("HONOR", "getBuildVersion: " + ret);
        return ret;
    }

    /**
     * True only when the emui version property is non-empty and contains "MagicUI" or "MagicOS".
     * An empty or missing property gives false.
     */
    public static boolean isHonorOldDevice() {
        String name = "ro.build.version.emui";
        String version = getBuildVersion(name);
        if (!TextUtils.isEmpty(version)) {
            return version.contains("MagicUI") || version.contains("MagicOS");
        }
        return false;
    }

    /**
     * Compares Build.MANUFACTURER with "HONOR" ignoring case, so "honor" and "Honor" both match.
     */
    public static boolean isHonorDevice() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase("HONOR");
    }

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static PushMessageUtilNew instant() {
        if (pushMessageUtilNew == null) {
            pushMessageUtilNew = new PushMessageUtilNew();
        }
        return pushMessageUtilNew;
    }

    /**
     * Detects the main process: true only when an entry in the running-process list has this pid
     * and a process name equal to the package name. A secondary process with a suffixed name gets
     * false, so Mi registration runs only once per app.
     */
    private static boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns at once off MIUI. ThreadMiPush repeats the check and adds the main-process test.
     */
    private static void registerMiPush(User user) {
        if (!RomUtils2.isMiui()) {
            return;
        }
        new ThreadMiPush(user).start();

    }

    /**
     * Off vivo nothing starts here; ThreadVivoPush disables the vivo receiver itself when
     * PushClient reports no support.
     */
    private static void registerVivoPush() {
        // vivo
        if (!RomUtils2.isVivo()) {
            return;
        }
        new ThreadVivoPush().start();
    }

    /**
     * The ROM check and the SDK calls all run on the new thread. Off OPPO, the thread only
     * disables DataMessageCallbackService. init must come before isSupportPush, and the result of
     * register arrives in iCallBackResultServiceOPPO.
     */
    private static void registerOppoPush() {
        Thread thread = new Thread(() -> {
            if (!RomUtils2.isOppo()) {
                closeReceiver(DataMessageCallbackService.class);
                return;
            }
            HeytapPushManager.init(CarApplication.getInstance(), true);
            if (HeytapPushManager.isSupportPush(CarApplication.getInstance())) {
                //注册接口前先判断是否支持 Push 功能,支持再注册
                HeytapPushManager.register(CarApplication.getInstance(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", iCallBackResultServiceOPPO);
            }
            DebugLog.i("registerOppoPush", "完成Thread");
        });
        DebugLog.i(TAG, thread.getName());

        // oppo
        thread.start();
    }

    /**
     * One shared callback object, so the re-register in onGetPushStatus reports back into this
     * same onRegister.
     */
    private static final ICallBackResultService iCallBackResultServiceOPPO = new ICallBackResultService() {
        /**
         * 注册的回调
         */
        @Override
        public void onRegister(int i, String s, String s1, String s2) {
            // Code 0 with a non-empty id counts as success: the id is stored under
            // "oppoPush_regId" and reported with the "oppo_" prefix.
            if (i == 0 && !StringUtil.isNullOrEmpty(s)) {
                // 注册成功
                MMKV.defaultMMKV().putString("oppoPush_regId", s);
                UserService.getUserService().setCommonAliasRegistrion("oppoPush", "oppo_", s);
            } else {
                // 注册失败
                String string = MMKV.defaultMMKV().getString("oppoPush_regId", "");
                // The failure branch reports only when an earlier success left an id in MMKV.
                if (!StringUtil.isNullOrEmpty(string)) {
                    UserService.getUserService().setCommonAliasRegistrion("oppoPush", "oppo_", string);
                }
            }
            // 申请打开应用通知
            HeytapPushManager.enableAppNotificationSwitch((code) -> {
                String deleteAlias = "打开应用内通知:";
                deleteAlias += code == 0 ? "成功" : "失败";
                Log.i(TAG, deleteAlias);
            });
        }

        /**
         * 反注册的回调
         */
        @Override
        public void onUnRegister(int i, String s, String s1) {

        }

        @Override
        public void onSetPushTime(int i, String s) {

        }

        /**
         * 错误的回调
         */
        @Override
        public void onError(int code, String msg, String s1, String s2) {
        }

        /**
         * 获取推送状态
         */
        @Override
        public void onGetPushStatus(int code, int status) {
            // Code 0 with status 0 only logs. Code -2 triggers another register call; all other
            // codes are ignored.
            if (code == 0 && status == 0) {
                DebugLog.i("PushMessageUtilNew", "OPPO push status success");
            } else if (code == -2) {
                // Example: with the counter at 0, the first -2 raises it to 1 and re-registers.
                // Once three increments have happened, here or in bindVivoAlias, further -2 codes
                // are dropped.
                if (vivoAliasNumber >= 3) {
                    // 不做处理
                } else {
                    vivoAliasNumber++;
                    HeytapPushManager.register(CarApplication.getInstance(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", iCallBackResultServiceOPPO);
                }
            }
        }

        /**
         * 获取通知开关的状态
         */
        @Override
        public void onGetNotificationStatus(int errCode, int appStatus) {

        }
    };

    /**
     * Proceeds when the HMS core package is installed or the device passes the Harmony or EMUI
     * check. The token is fetched on a background thread by getHWToken while turnOnPush runs
     * asynchronously. On other devices HwMessageService is disabled.
     */
    private static void registerHWPush() {
        if (instant().isHwIdInstalled() || PowerSupplyUtil.isHarmonyOs() || RomUtils2.isEmui()) {
            getHWToken();
            // 动态打开华为推送
            HmsMessaging.getInstance(CarApplication.getInstance())
                    .turnOnPush().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.i("HMS_Push", "turnOnPush Complete");
                        } else {
                            // On an unsuccessful task, the exception message is logged with the
                            // complete-listener result.
                            Log.e("HMS_Push", "turnOnPush failed: ret=" + task.getException().getMessage());
                        }
                    }).addOnFailureListener(e -> {
                        // Only ApiException failures are examined; other exceptions reach this
                        // listener and are dropped without logging.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            int errorCode = apiException.getStatusCode();
                            if (errorCode == 8300) {
                                Log.i(TAG, "网络错误");
                            } else if (errorCode == 8100) {
                                Log.i(TAG, "参数错误");
                            } else if (errorCode == 907135003) {
                                Log.i(TAG, "init statusCode=907135003");
                            } else {
                                Log.i(TAG, "华为消息通道注册失败：" + e.getMessage());
                            }
                        }
                    });
        } else {
            closeReceiver(HwMessageService.class);
        }
    }

    private static void registerFlymePush(User user) {
        if (RomUtils2.isFlyme()) {
            new ThreadFlymePush(user).start();
        } else {
            closeReceiver(FlymePushMsgReceiver.class);
        }
    }

    /**
     * True for manufacturer HONOR whose emui property lacks both Magic markers. A HONOR device
     * whose property contains "MagicOS" gives false.
     */
    public final boolean isHonorMagicDevice() {
        return isHonorDevice() && !isHonorOldDevice();
    }

    /**
     * 注册荣耀推送
     */
    private static void registerHonorPush(WeakReference<Activity> activity) {
        // 判断当前设备是否支持荣耀推送
        if (HonorPushClient.getInstance().checkSupportHonorPush(activity.get().getApplicationContext())) {
            HonorPushClient.getInstance().init(activity.get().getApplicationContext(), true);
            HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                @Override
                public void onSuccess(String token) {
                    DebugLog.i(TAG, token);
                    // A non-empty token is stored under "honorPush_regId" and reported with the
                    // "honor_" prefix.
                    if (!TextUtils.isEmpty(token)) {
                        MMKV.defaultMMKV().putString("honorPush_regId", token);
                        UserService.getUserService().setCommonAliasRegistrion("honorPush", "honor_", token);
                    } else {
                        // An empty token reports only when an earlier token is stored.
                        String string = MMKV.defaultMMKV().getString("honorPush_regId", "");
                        if (!TextUtils.isEmpty(string)) {
                            UserService.getUserService().setCommonAliasRegistrion("honorPush", "honor_", string);
                        }
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorString) {
                    // Failures are only logged; no stored id is reported on this path.
                    DebugLog.i(TAG, errorString + " , " + errorCode);
                }
            });
        }
    }

    // 注册极光推送
    private static void registerJPush(WeakReference<Activity> activity) {
        // Registration runs on TreadJPush, which holds the activity only weakly.
        new TreadJPush(activity).start();
    }

    /**
     * 通知是否开启
     */
    public static void checkNotificationEnabled(Activity activity) {
        // The dialog appears at most once per install: "isShowPushDialog" is set before showing,
        // whichever button is pressed later. The enabled check runs on every call.
        boolean notificationEnabled = NotificationUtil.isNotificationEnabled(activity);
        if (!notificationEnabled) {
            if (MMKV.defaultMMKV().getBoolean("isShowPushDialog", false)) {
                return;
            }
            MMKV.defaultMMKV().putBoolean("isShowPushDialog", true);
            // The warning dialog attaches to CarApplication.getCurActivity(), while the follow-up
            // NotificationTipDialog uses the activity passed in.
            UserWarnDialog userWarnDialog = new UserWarnDialog(CarApplication.getCurActivity());
            userWarnDialog.showWithTwoButtons("业务通知设定", "请打开通知权限，很重要否则接收业务交易消息\n为避免打扰用户，平台现只推送包含：\n货源信息、交易通知、平台通知等消息，不包含其他广告内容.\n也可以前往\"我的-通知权限\"再次设置打开或开关。\n感谢您的信任！", "前往设置", "以后再处理", view -> {
                userWarnDialog.dismiss();
                NotificationTipDialog notificationTipDialog = new NotificationTipDialog(activity, 31);
                notificationTipDialog.show();
            }, view -> {
                userWarnDialog.dismiss();
            });
            // The dismiss button stays disabled until the timer's onFinish re-enables it.
            userWarnDialog.setCancelEnable(false);
            // A 5-second countdown that ticks each second; the label shows the remaining seconds
            // truncated, e.g. 3,980 ms shows "(3)". The timer is kept in the static field so
            // cancelCountDownTimer can stop it, and a later call replaces the reference.
            countDownTimer = new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                    userWarnDialog.setBtnCancelText("以后再处理(" + millisUntilFinished / 1000 + ")");
                }

                public void onFinish() {
                    userWarnDialog.setBtnCancelText("以后再处理");
                    userWarnDialog.setCancelEnable(true);
                }
            }.start();

        }
    }


    /**
     * Unregisters the cached receiver and nulls it, so the next createMobPushReceiver builds a new
     * one.
     */
    public static void removeMobPushReceiver() {
        if (mobPushReceiver != null) {
            MobPush.removePushReceiver(mobPushReceiver);
            mobPushReceiver = null;
        }
    }

    /**
     * Held so the dialog's timer can be cancelled from outside, e.g. when the screen goes away.
     */
    private static CountDownTimer countDownTimer;

    /**
     * Safe to call repeatedly: the null check plus reset make later calls no-ops.
     */
    public static void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * synchronized, so concurrent first callers share one instance; later calls return the cached
     * receiver. This method only builds the receiver and never adds it to MobPush.
     */
    public synchronized static MobPushReceiver createMobPushReceiver() {
        if (mobPushReceiver != null) {
            return mobPushReceiver;
        }
        mobPushReceiver = new MobPushReceiver() {

            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {
                // 透传消息的回调方法
                LogUtils.i(mobPushCustomMessage.toString());
                try {
                    // Only messages carrying a non-empty "mobpush_link_k" extra are processed;
                    // everything else is just logged above.
                    Map extrasMap = mobPushCustomMessage.getExtrasMap();
                    if (extrasMap.containsKey("mobpush_link_k")) {
                        String messageLink = (String) extrasMap.get("mobpush_link_k");
                        if (!StringUtil.isNullOrEmpty(messageLink)) {
                            // 解析具体数据
                            try {
                                String mlink = messageLink.substring(messageLink.indexOf("?") + 1);
                                JSONObject jsonObject = JSONObject.parseObject(mlink);
                                if (jsonObject != null) {
                                    // After the payload is handed to HmcNotifManager, pushCallback
                                    // acknowledges it with the payload's pushNotificationId, the
                                    // SDK message id, the stored MobPush regId and the stored
                                    // alias.
                                    HmcNotifManager.handleMessage(jsonObject);
                                    // 回调消息
                                    String regId = MMKV.defaultMMKV().getString("mobpush_regId", "");
                                    String mobpushNotifyId = MMKV.defaultMMKV().getString("mobpushPush_Alias_", "");
                                    UserService.getUserService().pushCallback(jsonObject.getString("pushNotificationId"), mobPushCustomMessage.getMessageId(), regId, mobpushNotifyId,
                                            "mobpush", new WeakReference<>(new HttpCallBack() {
                                                @Override
                                                public void onSuccess(Object... obj) {
                                                }
                                            }).get());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
                // 通知消息的回调方法，app不在前台的时候。
                try {
                    Map extrasMap = mobPushNotifyMessage.getExtrasMap();
                    if (extrasMap.containsKey("mobpush_link_k")) {
                        String messageLink = (String) extrasMap.get("mobpush_link_k");
                        if (!StringUtil.isNullOrEmpty(messageLink)) {
                            // 解析具体数据
                            try {
                                // Same parsing and acknowledgement as the custom-message path,
                                // except that success and failure are logged through DebugLog.
                                String mlink = messageLink.substring(messageLink.indexOf("?") + 1);
                                JSONObject jsonObject = JSONObject.parseObject(mlink);
                                if (jsonObject != null) {
                                    HmcNotifManager.handleMessage(jsonObject);

                                    // 回调消息
                                    String regId = MMKV.defaultMMKV().getString("mobpush_regId", "");
                                    String mobpushNotifyId = MMKV.defaultMMKV().getString("mobpushPush_Alias_", "");
                                    UserService.getUserService().pushCallback(jsonObject.getString("pushNotificationId"), mobPushNotifyMessage.getMessageId(), regId, mobpushNotifyId,
                                            "mobpush", new WeakReference<>(new HttpCallBack() {
                                                @Override
                                                public void onSuccess(Object... obj) {
                                                    DebugLog.i(TAG, "Mob pushCallback");
                                                }
                                            }).get());
                                }
                            } catch (JSONException e) {
                                DebugLog.e(TAG, e.getMessage());
                            }
                        }
                    }
                } catch (JSONException e) {
                    DebugLog.e(TAG, e.getMessage());
                }
            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage notifyMessage) {
                // 通知栏点击后的回调
                LogUtils.e(notifyMessage.toString());


            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                // 标签增删后的回调，tags为当前设置的所有标签
                LogUtils.e(TextUtils.join("-", tags));
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                // 别名增删后的回调，alias为当前的别名，operation为本次操作，errorCode为错误代码
                if (errorCode == 0 && operation == 1) {
                    // 注册成功
                    MMKV.defaultMMKV().putString("mobpushPush_Alias_", alias);
                    UserService.getUserService().setCommonAliasRegistrion("mobpush", "mob_", MMKV.defaultMMKV().getString("mobpush_regId", ""));
                } else if (errorCode == 0 && operation == 2) {
                    // 删除成功
                    MMKV.defaultMMKV().remove("mobpushPush_Alias_");
                }
            }
        };
        return mobPushReceiver;

    }

    /**
     * 注销各推送通道的别名和注册信息
     */
    public static void cleanPush(String aliasUid) {
        // Returns without touching any SDK until the application reports it has initialised.
        if (!CarApplication.getInstance().getHasInit()) {
            return;
        }
        MobPush.deleteAlias();
        // Removing "jPush_regId" also removes the fallback id that TreadJPush would otherwise
        // report when the SDK returns none.
        JPushInterface.deleteAlias(CarApplication.getInstance(), 3);
        MMKV.defaultMMKV().remove("jPush_regId");
        // 小米
        if (RomUtils2.isMiui()) {
            // The alias string matches the "Push_Alias_" + uid format set in ThreadMiPush.
            MiPushClient.unsetAlias(CarApplication.getInstance(), "Push_Alias_" + aliasUid, null);
        }
        // oppo
        if (RomUtils2.isOppo()) {
            HeytapPushManager.unRegister();
        }
        // vivo
        if (RomUtils2.isVivo()) {
            // Same "vivo_" + uid format that bindVivoAlias binds; the stored alias key is cleared
            // only when the state is 0.
            PushClient.getInstance(CarApplication.getInstance()).unBindAlias("vivo_" + aliasUid, state -> {
                // 0：删除成功
                if (state == 0) {
                    Log.e(TAG, "onStateChanged: 解绑vivo别名");
                    MMKV.defaultMMKV().remove("vivoPushPush_Alias_");
                }

            });
        }
        // 魅族
        if (RomUtils2.isFlyme()) {
            // Uses the static user rather than aliasUid and does nothing while it is null. The
            // keys read are "FlymePush_regId" and "FlymePushPush_Alias_", as FlymePushMsgReceiver
            // writes them.
            if (user != null) {
                PushManager.unSubScribeAlias(CarApplication.getInstance(), "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY", MMKV.defaultMMKV().getString("FlymePush_regId", ""), MMKV.defaultMMKV().getString("FlymePushPush_Alias_", ""));
            }
        }
        //荣耀
        if (isHonorDevice() || isHonorOldDevice()) {
            HonorPushClient.getInstance().deletePushToken(new HonorPushCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    MMKV.defaultMMKV().remove("honorPush_regId");
                }

                @Override
                public void onFailure(int i, String s) {
                    Log.i(TAG, "荣耀push注销失败");
                }
            });
            HonorPushClient.getInstance().turnOffNotificationCenter(new HonorPushCallback<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    Log.i(TAG, "关闭应用通知栏状态成功");
                }

                @Override
                public void onFailure(int i, String s) {
                    Log.i(TAG, "关闭应用通知栏状态失败");
                }
            });
        }
    }


    /**
     * 注册所有推送
     */
    public void registerAllPush(Activity activity) {
        // The activity is wrapped weakly before it reaches the JPush and Honor paths. The user is
        // read straight from UserService, so the static user cache is not consulted here.
        WeakReference<Activity> weakActivity = new WeakReference<>(activity);
        User userLocal = UserService.getUserService().getSavedUser();
        // 获得当前时间
        long currentTime = System.currentTimeMillis();

        // 获得上次更新 regid 的时间
        long lastUpdateTime = MMKV.defaultMMKV().getLong("all_regId_update_time", 0);

        // 判断是否到了需要更新 regid 的时间
        boolean needUpdate = lastUpdateTime == 0 || currentTime - lastUpdateTime > ONE_WEEK_TIME;

        if (needUpdate) {
            // Both keys are written before any registration starts, so channels that fail this
            // time are not retried until the window passes.
            MMKV.defaultMMKV().putBoolean("is_init_push", true);

            // 更新上次更新时间
            MMKV.defaultMMKV().putLong("all_regId_update_time", currentTime);
            // mipush 推送注册
            registerMiPush(userLocal);

            // oppo 推送注册
            registerOppoPush();

            // vivo 推送注册
            registerVivoPush();

            // 华为推送注册
            registerHWPush();

            // 注册魅族推送
            registerFlymePush(userLocal);

            // 注册MobPush
            registerMobPush();

            // 注册极光推送
            registerJPush(weakActivity);

            // 注册荣耀推送
            registerHonorPush(weakActivity);

        }

        // Runs on every call, but its two MMKV flags make each block inside run only once per
        // install.
        initNotificationChannel();
    }

    /**
     * Two one-shot MMKV flags. The migration flag, on MIUI, deletes the five numeric channels on a
     * background thread and then sets "first_create_notification_channel" back to false so the
     * channels can be created again. The creation flag builds one channel set per ROM, and the
     * first matching branch wins.
     */
    public static final void initNotificationChannel() {
        if (!MMKV.defaultMMKV().getBoolean("mi_channel_migrated_v2", false)) {
            MMKV.defaultMMKV().putBoolean("mi_channel_migrated_v2", true);
            if (RomUtils2.isMiui()) {
                new Thread(() -> {
                    try {
                        NotificationManager nm = (NotificationManager)
                                CarApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                        if (nm != null) {
                            // deleteNotificationChannel needs the API level that introduced
                            // channels; the surrounding catch logs any failure instead of crashing
                            // the thread.
                            nm.deleteNotificationChannel("118323");   // subscription
                            nm.deleteNotificationChannel("118318");   // im
                            nm.deleteNotificationChannel("118347");   // work
                            nm.deleteNotificationChannel("118346");   // express
                            nm.deleteNotificationChannel("118353");   // account
                        }
                        MMKV.defaultMMKV().putBoolean("first_create_notification_channel", false);
                    } catch (Exception e) {
                        Log.e("PushChannel", "migration delete error", e);
                    }
                }, "mi_channel_migrate").start();
            }
        }
        // The flag is set before creation, so a channel that fails to be created is not retried by
        // this block.
        if (!MMKV.defaultMMKV().getBoolean("first_create_notification_channel", false)) {
            MMKV.defaultMMKV().putBoolean("first_create_notification_channel", true);
            if (RomUtils2.isMiui()) {
                // Only the MIUI set passes a string resource as well, and it reuses the same
                // numeric ids that the migration deletes.
                TtsForegroundService.createNotificationChannel("118323", "货源订阅", R.string.heResourceChannelName);
                TtsForegroundService.createNotificationChannel("118318", "即时聊天", R.string.heImChannelName);
                TtsForegroundService.createNotificationChannel("118347", "工作事项提醒", R.string.heWorkChannelName);
                TtsForegroundService.createNotificationChannel("118346", "交易消息", R.string.heExpressChannelName);
                TtsForegroundService.createNotificationChannel("118353", "帐号状态", R.string.heAccountChannelName);
            } else if (RomUtils2.isEmui() || RomUtils2.isHarmonyOs()) {
                TtsForegroundService.createNotificationChannel("SUBSCRIPTION", "货源订阅");
                TtsForegroundService.createNotificationChannel("EXPRESS", "交易消息");
                TtsForegroundService.createNotificationChannel("IM", "即时聊天");
                TtsForegroundService.createNotificationChannel("WORK", "工作事项提醒");
                TtsForegroundService.createNotificationChannel("ACCOUNT", "帐号状态");
            } else if (RomUtils2.isVivo()) {
                TtsForegroundService.createNotificationChannel("SUBSCRIPTION", "货源订阅");
                TtsForegroundService.createNotificationChannel("EXPRESS", "交易消息");
                TtsForegroundService.createNotificationChannel("IM", "即时聊天");
                TtsForegroundService.createNotificationChannel("WORK", "工作事项提醒");
                TtsForegroundService.createNotificationChannel("ACCOUNT", "帐号状态");

            } else if (RomUtils2.isOppo()) {
                // The OPPO set uses its own ids and has no ACCOUNT channel; the other ROMs share
                // the SUBSCRIPTION/EXPRESS/IM/WORK/ACCOUNT ids.
                TtsForegroundService.createNotificationChannel("goods_push", "货源消息");
                TtsForegroundService.createNotificationChannel("sys_push", "平台消息");
                TtsForegroundService.createNotificationChannel("deal_push", "交易消息");
                TtsForegroundService.createNotificationChannel("chat_push", "即时聊天");
                TtsForegroundService.createNotificationChannel("WORK", "工作事项提醒");
            } else {
                TtsForegroundService.createNotificationChannel("SUBSCRIPTION", "货源订阅");
                TtsForegroundService.createNotificationChannel("EXPRESS", "交易消息");
                TtsForegroundService.createNotificationChannel("IM", "即时聊天");
                TtsForegroundService.createNotificationChannel("WORK", "工作事项提醒");
                TtsForegroundService.createNotificationChannel("ACCOUNT", "帐号状态");
            }
        }
    }

    /**
     * HMS是否安装
     */
    public final boolean isHwIdInstalled() {
        // Honor Magic devices that pass neither the EMUI nor the Harmony check count as having no
        // HMS, whatever is installed.
        if (isHonorMagicDevice() && !RomUtils2.isEmui() && !RomUtils2.isHarmonyOs()) {
            return false;
        }
        PackageManager pkgMgr = CarApplication.getInstance().getPackageManager();
        int version = 0;
        try {
            // A missing package throws NameNotFoundException, which leaves version at 0, so the
            // method returns false.
            PackageInfo pkgInfo = pkgMgr.getPackageInfo("com.huawei.hwid", 0);
            if (pkgInfo != null) {
                version = pkgInfo.versionCode;
                Log.i("HmsCore hwid", "" + version);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("HmsCore hwid", e.getMessage());
        }
        return (version > 0);
    }

    /**
     * 获取华为token
     */
    private static void getHWToken() {
        // getToken is a blocking call, so it runs on a new thread wrapped in RunnableTask. The
        // context is the top activity, or the application obtained by reflection when there is
        // none.
        Thread thread = new Thread(new RunnableTask(() -> {
            try {
                Activity topActivity = ActivityUtils.getTopActivity();
                try {
                    AGConnectOptionsBuilder builder = new AGConnectOptionsBuilder();
                    // The app id is read from the "client/app_id" entry of the AGConnect
                    // configuration before the token is requested for it.
                    String appId = builder.build(topActivity == null ? ApplicationLocator.getApplicationByReflect() : topActivity).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(topActivity == null ? ApplicationLocator.getApplicationByReflect() : topActivity).getToken(appId, "HCM");
                    // Only a non-empty token is stored and reported, with a null prefix. An empty
                    // token leaves the stored one untouched and reports nothing.
                    if (!StringUtil.isNullOrEmpty(token)) {
                        MMKV.defaultMMKV().putString("huaWeiPush_regId", token);
                        UserService.getUserService().setCommonAliasRegistrion("huaWeiPush", null, token);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "华为消息注册Token 失败");
                    Log.e(TAG, "get token failed, " + e);
                }
                DebugLog.i("getHWToken thread", "完成Thread");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }));
        thread.start();
    }

    public static boolean hasPushId() {
        // Returns true when "pushId" is missing or empty in MMKV.
        return TextUtils.isEmpty(MMKV.defaultMMKV().getString("pushId", ""));
    }

    public static class ThreadMobPush extends Thread {

        private ThreadMobPush() {
        }

        @Override
        public void run() {
            // The privacy-policy grant is submitted before MobSDK.init.
            MobSDK.submitPolicyGrantResult(true);
            MobSDK.init(CarApplication.getInstance());
            try {
                MobPushCallback<String> mobPushCallback = registrationId -> {
                    // 注意此处是异步获取，回调方法就是获取后的处理
                    if (!StringUtil.isNullOrEmpty(registrationId)) {
                        MMKV.defaultMMKV().putString("mobpush_regId", registrationId);
                        UserService.getUserService().setCommonAliasRegistrion("mobpush", "mob_", registrationId);
                    } else {
                        String string = MMKV.defaultMMKV().getString("mobpush_regId", null);
                        if (!StringUtil.isNullOrEmpty(string)) {
                            UserService.getUserService().setCommonAliasRegistrion("mobpush", "mob_", string);
                        }
                    }
                };
                // getRegistrationId returns asynchronously; the lambda stores a non-empty id or,
                // failing that, reports the previously stored one.
                MobPush.getRegistrationId(new SoftReference<>(mobPushCallback).get());
                DebugLog.i("ThreadMobPush", "完成Thread");
            } catch (Exception ignored) {

            }
        }
    }

    private static void registerMobPush() {
        new ThreadMobPush().start();
    }


    public static class TreadJPush extends Thread {
        WeakReference<Activity> weakReference;

        public TreadJPush(WeakReference<Activity> activity) {
            this.weakReference = activity;
        }

        @Override
        public void run() {
            // Does nothing until the application has initialised, the same gate used by cleanPush.
            if (!CarApplication.getInstance().getHasInit()) {
                return;
            }
            //申请所需权限
            JPushInterface.requestRequiredPermission(weakReference.get());
            //初始化
            JPushInterface.init(CarApplication.getInstance());
            JPushInterface.resumePush(CarApplication.getInstance());
            //开启数据采集授权
            JCollectionAuth.setAuth(CarApplication.getInstance(), true);

            // Read right after init/resumePush; an empty result falls back to the id stored by an
            // earlier run.
            String registrationID = JPushInterface.getRegistrationID(CarApplication.getInstance());
            if (!StringUtil.isNullOrEmpty(registrationID)) {
                MMKV.defaultMMKV().putString("jPush_regId", registrationID);
                // 绑定别名
                UserService.getUserService().setCommonAliasRegistrion("jPush", "alias_jp_", registrationID);

            } else {
                String string = MMKV.defaultMMKV().getString("jPush_regId", null);
                if (!StringUtil.isNullOrEmpty(string)) {
                    UserService.getUserService().setCommonAliasRegistrion("jPush", "alias_jp_", string);
                }
            }
            DebugLog.i("TreadJPush", "完成Thread");
        }
    }

    /**
     * 注册魅族推送
     */
    public static class ThreadFlymePush extends Thread {
        /**
         * User captured at construction; run() does not read it.
         */
        private final User user;

        public ThreadFlymePush(User user) {
            this.user = user;
        }

        public void run() {
            try {
                //注册魅族推送
                PushManager.register(CarApplication.getInstance(), "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
                Thread.sleep(1000);
                String pushId = PushManager.getPushId(CarApplication.getInstance());
                if (!StringUtil.isNullOrEmpty(pushId)) {
                    // 绑定别名
                    UserService.getUserService().setCommonAliasRegistrion("FlymePush", "flyme_", pushId);
                    MMKV.defaultMMKV().putString("FlymePush_regId", pushId);
                    // Each 1 s sleep after reporting only delays the end of this thread.
                    Thread.sleep(1000);
                } else {
                    String string = MMKV.defaultMMKV().getString("FlymePush_regId", null);
                    if (!StringUtil.isNullOrEmpty(string)) {
                        UserService.getUserService().setCommonAliasRegistrion("FlymePush", "flyme_", string);
                        Thread.sleep(1000);
                    }
                }

            } catch (InterruptedException e) {
                DebugLog.e(TAG, e.toString());
            }
            DebugLog.i("ThreadFlymePush", "完成Thread");

        }
    }


    public static class ThreadVivoPush extends Thread {

        private ThreadVivoPush() {
        }

        public void run() {
            // Unsupported devices get their vivo receiver disabled instead.
            if (PushClient.getInstance(CarApplication.getInstance()).isSupport()) {
                try {
                    // The SDK is initialised with the privacy statement marked as agreed before
                    // turnOnPush.
                    PushConfig pushConfig = new PushConfig.Builder().agreePrivacyStatement(true).build();
                    PushClient.getInstance(CarApplication.getInstance()).initialize(pushConfig);
                    //注册vivo推送
                    PushClient.getInstance(CarApplication.getInstance()).turnOnPush(state -> {
                        Log.i(TAG, "Vivo turnOnPush onStateChanged: " + state);
                        // 0：开启成功
                        if (state == 0) {
                            PushClient.getInstance(CarApplication.getInstance()).getRegId(new IPushQueryActionListener() {
                                @Override
                                public void onFail(Integer i) {
                                    String string = MMKV.defaultMMKV().getString("vivoPush_regId", null);
                                    if (!StringUtil.isNullOrEmpty(string)) {
                                        UserService.getUserService().setCommonAliasRegistrion("vivoPush", "vivo_", string);
                                    }
                                }

                                @Override
                                public void onSuccess(String regId) {
                                    MMKV.defaultMMKV().putString("vivoPush_regId", regId);
                                    UserService.getUserService().setCommonAliasRegistrion("vivoPush", "vivo_", regId);
                                    User user = UserService.getUserService().getSavedUser();
                                    if (user != null && !StringUtil.isNullOrEmpty(regId)) {
                                        bindVivoAlias(user.getUid());
                                    }
                                }
                            });
                        }
                    });
                    DebugLog.i("ThreadVivoPush", "完成Thread");

                } catch (VivoPushException e) {
                    DebugLog.e(TAG, e.toString());
                }
            } else {
                closeReceiver(VIVOPushMessageReceiver.class);
            }
        }
    }

    /**
     * State 0 stores the alias and re-reports the stored vivo regId. State 1003 sleeps 2 s on the
     * callback thread and retries, bounded by the shared counter. Example: counter 1 becomes 2 and
     * retries once more; at 3 further 1003 states are ignored.
     */
    private static void bindVivoAlias(final int uid) {
        PushClient.getInstance(CarApplication.getInstance())
                .bindAlias("vivo_" + uid, state -> {
                    Log.i(TAG, "bindAlias onStateChanged: " + state);
                    // 0：别名设置成功
                    if (state == 0) {
                        MMKV.defaultMMKV().putString("vivoPushPush_Alias_", "vivo_" + uid);
                        String string = MMKV.defaultMMKV().getString("vivoPush_regId", "");
                        UserService.getUserService().setCommonAliasRegistrion("vivoPush", "vivo_", string);
                    } else if (state == 1003) {
                        if (vivoAliasNumber >= 3) {
                            // 不做处理
                        } else {
                            vivoAliasNumber++;
                            try {
                                Thread.sleep(2000);
                                bindVivoAlias(uid);
                            } catch (InterruptedException e) {
                                Log.e(TAG, e.getMessage());
                            }

                        }
                    }
                });
    }

    public static class ThreadMiPush extends Thread {
        private final User user;

        public ThreadMiPush(User user) {
            this.user = user;
        }

        public void run() {
            // Registration runs only on MIUI and only in the main process; otherwise the Mi
            // receiver is disabled.
            if (RomUtils2.isMiui() && shouldInit(CarApplication.getInstance())) {
                // 注册小米推送
                MiPushClient.registerPush(CarApplication.getInstance(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
                MiPushClient.enablePush(CarApplication.getInstance());
                // getRegId is read right after registerPush and may still be empty, in which case
                // the stored-id branch runs.
                String regId = MiPushClient.getRegId(CarApplication.getInstance());
                if (!TextUtils.isEmpty(regId)) {
                    MMKV.defaultMMKV().putString("mipush_regId", regId);
                    // The alias is set and reported only for a user with uid above 0; with no user
                    // the new regId is stored but not reported.
                    if (user != null && user.getUid() > 0) {
                        MiPushClient.setAlias(CarApplication.getInstance(), "Push_Alias_" + user.getUid(), null);
                        UserService.getUserService().setCommonAliasRegistrion("mipush", "Push_Alias_", regId);
                    }
                } else {
                    String s = MMKV.defaultMMKV().getString("mipush_regId", "");
                    if (!TextUtils.isEmpty(s)) {
                        UserService.getUserService().setCommonAliasRegistrion("mipush", "Push_Alias_", s);
                    }
                }
                DebugLog.i("ThreadMiPush", "完成Thread");
            } else {
                closeReceiver(MiMessageReceiver.class);
            }
        }
    }
}
