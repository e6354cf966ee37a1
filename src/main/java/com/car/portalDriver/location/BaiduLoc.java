/*
 * Wraps a Baidu LocationClient that sends positions to an HmcLoc.HmcLocListener and keeps the CPU
 * awake while locating. initLocationClient builds the client once, with a 3000 ms scan span,
 * bd09ll coordinates and address and POI data, registers the listener and creates a partial wake
 * lock. startLocation rebuilds the client if needed, posts a foreground notification, starts or
 * re-requests location and acquires the lock; stopLocation undoes that, and releaseLocationClient
 * drops the client entirely. A MaterialDialog prompt about battery optimization leads, on confirm,
 * to requestBackgroundRun's countdown dialog that opens the system exemption screen.
 */
package com.car.portalDriver.location;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.PowerSupplyUtil;
import com.kwad.sdk.R;

public class BaiduLoc {
    private static final String TAG = "BaiduLoc";
    private static final String LOC_CHANNEL_ID = "com.beltatix.loc";
    private LocationClientOption locationOption;
    private LocationClient locationClient;
    /**
     * Listener handed to initLocationClient or setLocListener; startLocation passes it back in
     * when the client has to be rebuilt.
     */
    private HmcLoc.HmcLocListener locListener;
    private static final int CHECK_INTERVAL = 0;
    /**
     * Static, so the timer started by requestBackgroundRun is shared across instances and can be
     * stopped through cancelCountDownTimer without an instance.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Stops the dialog countdown and clears the reference; calling it when no timer exists does
     * nothing.
     */
    public static void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Undoes initLocationClient's registration. A failure while unregistering is only logged, and
     * the client and option are cleared regardless, so the next startLocation builds a fresh
     * client with the stored listener. It
     * neither stops the client nor releases the wake lock, which stopLocation handles.
     */
    public void releaseLocationClient() {
        if (locationClient != null) {
            try {
                if (locListener != null){
                    locationClient.unRegisterLocationListener(locListener);
                }
            } catch (Exception e) {
                Log.e(TAG, "clear: "+e.getMessage());
            }
            locationClient = null;
            locationOption = null;
        }
    }
    /**
     * Partial wake lock, created in initLocationClient or lazily in startLocation, acquired by
     * startLocation and released by stopLocation.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Does nothing when the package is already exempt from battery optimization; otherwise shows a
     * two-button warning whose continue action opens the system request screen for this package.
     */
    public void requestBackgroundRun() {
        PowerManager powerManager = (PowerManager) ApplicationLocator.getApplicationByReflect().getSystemService(Context.POWER_SERVICE);
        boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(ApplicationLocator.getApplicationByReflect().getPackageName());
        if (!hasIgnored) {
            //增加剩余时间显示
            UserWarnDialog userWarnDialog = new UserWarnDialog(CarApplication.getCurActivity());
            userWarnDialog.showWithTwoButtons("请求后台运行",
                    "为了在没显示速运通界面时，也能接收货源消息推送【需要订阅推送】，" +
                            "请关闭电池优化，会增加一些电池消耗,但会增加接收接单速度，请在下一步进行选择，建议选择【关闭】。",
                    "继续", "取消", view->{
                        userWarnDialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        intent.setData(Uri.parse("package:" +  ApplicationLocator.getApplicationByReflect().getPackageName()));
                        // Checks that some activity can handle the settings intent before starting
                        // it, so a device without that screen only logs instead of throwing.
                        if (intent.resolveActivity(ApplicationLocator.getApplicationByReflect().getPackageManager()) != null) {
                            // NEW_TASK is required because the activity is started from the
                            // context returned by ApplicationLocator rather than from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ApplicationLocator.getApplicationByReflect().startActivity(intent);
                        }else {
                            Log.d(TAG + "忽略电池优化", "Market client not available.");
                        }
                    }, view ->{
                        userWarnDialog.dismiss();
                    });
            // Cancel starts disabled; the countdown below re-enables it when it finishes.
            userWarnDialog.setCancelEnable(false);
            // Runs 6000 ms with 1000 ms ticks, so the cancel label counts down before the button
            // becomes usable; integer division truncates, so 5999 ms remaining shows as 取消(5).
            countDownTimer = new CountDownTimer(2000 *3, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    userWarnDialog.setBtnCancelText("取消("+seconds+")");
                }

                @Override
                public void onFinish() {
                    userWarnDialog.setBtnCancelText("取消");
                    userWarnDialog.setCancelEnable(true);
                }
            }.start();
        }
    }

    /**
     * Builds the client only if none exists, so a second call with a different listener changes
     * nothing. The listener is stored before construction so releaseLocationClient can unregister
     * it later.
     */
    public void initLocationClient(HmcLoc.HmcLocListener locationClientListener) {

        if (locationClient == null){
            Log.i(TAG, "locationClient 为 null,可以继续初始化 locationClient");
            this.locListener = locationClientListener;
            try {
                //百度隐私合规
                LocationClient.setAgreePrivacy(true);
                locationClient = new LocationClient(CarApplication.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i(TAG, " locationClient version:" +locationClient.getVersion());
            //配置定位参数
            locationOption = new LocationClientOption();
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //可选，设置定位模式，默认高精度
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用设备；

            locationOption.setCoorType("bd09ll");
            //可选，设置返回经纬度坐标类型，默认gcj02
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

            locationOption.setScanSpan(3000);
            //可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0
            //如果设置非0，需设置1000ms以上才有效

            locationOption.setIsNeedAddress(true);

            locationOption.setIsNeedLocationDescribe(true);

            locationOption.setNeedDeviceDirect(false);

            locationOption.setLocationNotify(true);
            //可选，设置是否当卫星定位有效时按照1S/1次频率输出卫星定位结果，默认false

            locationOption.setIsNeedLocationDescribe(true);
            //可选，是否需要位置描述信息，默认为不需要，即参数为false

            locationOption.setIsNeedLocationPoiList(true);
            //可选，是否需要周边POI信息，默认为不需要，即参数为false

            locationOption.SetIgnoreCacheException(false);
            //可选，是否收集Crash信息，默认收集，即参数为false

            locationOption.setOpenGps(true);

            locationOption.setIgnoreKillProcess(true);
            //设置是否在stop时杀死SDK Service 进程。
            //麻烦注意，为了减少对用户 cpu 和电量的消耗。
            //建议设置成 true，不进行sdk service 进程的杀死，下次再 start 定位能更快的得到定位结果。

            locationOption.setIsNeedAltitude(false);
            //可选，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用

            locationOption.setOpenAutoNotifyMode();
            //可选，设置开启周期定位的模式，定位模式。

            locationOption.setOpenAutoNotifyMode(3000,100, 1);

            // Options are applied before the listener is registered and before start is ever
            // called, so the first fix uses these settings.
            locationClient.setLocOption(locationOption);
            //声明LocationClient类，注册监听函数
            locationClient.registerLocationListener(locationClientListener);
            PowerManager powermanager = (PowerManager) ApplicationLocator.getApplicationByReflect().getSystemService(Context.POWER_SERVICE);
            try {
                // The lock is only created here, not acquired. If creation fails, wakeLock stays
                // null and startLocation creates it again.
                if (wakeLock == null) {
                    wakeLock = powermanager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"com.car.portalDriver:HMCLOC");
                }
                Log.i(TAG, "wakeLock init 完成");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * 电池优化弹窗确认的回调方法
     *
     * @param dialog 弹窗实例
     * @param which 选择选项
     */
    public final void onBatteryDialogPositive(MaterialDialog dialog, DialogAction which) {
        // 用户点击“确定”按钮后的逻辑
        if (ClickUtil.isFastClick()) {
            // A tap that ClickUtil.isFastClick reports as too quick is ignored, so the follow-up
            // dialog is not opened twice.
            return;
        }
        // requestBackgroundRun checks the exemption again before showing its own dialog.
        requestBackgroundRun();
    }

    /**
     * 显示电池优化引导弹窗
     * @implNote 若当前APP不存在已激活的Activity，则跳过本次弹窗（因后续逻辑依赖Activity上下文）
     */
    public final void showBatteryOptimizationPrompt() {
        /* 鸿蒙系统跳过电池优化弹窗 */
        if (PowerSupplyUtil.isHarmonyOs()) {
            return;
        }

        Activity curActivity = CarApplication.getCurActivity();
        // A finishing or destroyed activity cannot host the MaterialDialog, so the prompt is
        // skipped.
        if (curActivity == null || curActivity.isFinishing() || curActivity.isDestroyed()) {
            Log.i(TAG, "power: 当前无可用前台Activity，跳过电池优化引导");
            return;
        }
        PowerManager powerManager = (PowerManager) ApplicationLocator.getApplicationByReflect().getSystemService(Context.POWER_SERVICE);
        boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(ApplicationLocator.getApplicationByReflect().getPackageName());
        // 当前是否已忽略
        if (!hasIgnored) {
            // Only the positive button has a callback. Declining leaves the exemption off, so the
            // prompt can appear again on a later startLocation.
            new MaterialDialog.Builder(curActivity)
                    .title("电池优化")
                    .content("你是否希望随时收到货物通知，即使速运通在后台运行时，请关闭电池优化，这样会增加一些电池消耗，是否前往打开？")
                    .positiveText("确定")
                    .negativeText("以后再说")
                    .contentColorRes(R.color.black)
                    .onPositive((dialog, which) -> onBatteryDialogPositive(dialog, which))
                    .show();
        }
    }

    /**
     * Synchronized so concurrent starts do not interleave channel creation and notification
     * building. Creating a channel whose id already exists is allowed, so this can run on every
     * startLocation.
     */
    public final synchronized void startForegroundNotification() {
        // 获取 ApplicationContext 以避免泄漏
        Context context = ApplicationLocator.getApplicationByReflect();
        // 获取通知管理器
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 创建通知渠道
        NotificationChannel channel = new NotificationChannel(LOC_CHANNEL_ID, context.getString(2131821236), NotificationManager.IMPORTANCE_LOW);
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.enableLights(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);

        // 使用字符串资源构建通知内容
        String notificationText = context.getString(2131821237);

        Notification notification = new Notification.Builder(context, LOC_CHANNEL_ID)
                .setSmallIcon(2131231868)
                .setContentTitle(context.getString(2131821238))
                .setContentText(notificationText)
                .setStyle(new Notification.BigTextStyle().bigText(notificationText))
                .setOngoing(true) // 不可移除（用户不能滑动删除）
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .build();;

        // 启用前台服务
        if (locationClient != null) {
            // Without a client the notification is built but never shown. The 1 is passed as the
            // notification id.
            locationClient.enableLocInForeground(1, notification);
        }
    }

    /**
     * 启动定位
     * @implNote 若当前APP不存在已激活的Activity，则跳过本次弹窗（因后续逻辑依赖Activity上下文）
     */
    public void startLocation() {
        // Rebuilds a client that releaseLocationClient dropped, reusing the last stored listener.
        if (locationClient == null){
            initLocationClient(locListener);
        }
        // A lock still held from an earlier start is released here and acquired again below.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        LogUtils.i("startLocation,开始定位服务");
        startForegroundNotification();
        if (locationClient != null) {
            // A running client is asked for an immediate fix instead of being started a second
            // time.
            if (locationClient.isStarted()) {
                locationClient.requestLocation();
            } else {
                locationClient.start();
            }
        }

        try {
            if (wakeLock == null) {
                PowerManager powermanager = (PowerManager) ApplicationLocator.getApplicationByReflect().getSystemService(Context.POWER_SERVICE);
                wakeLock = powermanager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"com.car.portalDriver:HMCLOC");
            }
            if (!wakeLock.isHeld()) {
                // acquire without a timeout keeps the lock until stopLocation releases it.
                wakeLock.acquire();
            }
            // The battery prompt appears only while CarApplication.isStartFloatService is false.
            // Any exception here, including one from the prompt, is only logged.
            if (!CarApplication.isStartFloatService) {
                showBatteryOptimizationPrompt();
            }
        }catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * The client object is kept, so startLocation restarts it without rebuilding. Passing true to
     * disableLocInForeground also removes the notification. The wake lock is released only when a
     * client exists.
     */
    public void stopLocation() {
        if (locationClient != null) {
            try {
                locationClient.stop();
                locationClient.disableLocInForeground(true);
            } catch (Exception e) {
                Log.e(TAG, "stopLocation: "+e.getMessage());
            }
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    /**
     * Replaces the stored listener without registering it with an existing client. It takes effect
     * the next time initLocationClient builds one.
     */
    public void setLocListener(HmcLoc.HmcLocListener locListener) {
        this.locListener = locListener;
    }
}
