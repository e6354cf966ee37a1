/*
 * Schedules a repeating location upload with one-shot exact alarms, and falls back to a
 * WorkManager job when exact alarms are switched off, not permitted or fail. initLocationAlarm
 * cancels any pending alarm and arms a new one. When it fires, LocationAlarmReceiver runs
 * performLocationUpload and then calls initLocationAlarm again, so the chain continues only while
 * each rescheduling succeeds. The static counter, disposable container and LocationUtils reference
 * are shared by every alarm in the process, and nothing runs until CarApplication.hasInit is true.
 */
package com.car.portalDriver.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.location.HmcLoc;
import com.car.portalDriver.service.UserService;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 位置上传闹钟管理类
 * 使用精确闹钟在指定间隔触发位置上传
 */
public class LocationAlarmManager {
    private static final String TAG = "LocationAlarmManager";
    /**
     * The action string and REQUEST_CODE together identify the PendingIntent, so initLocationAlarm
     * and cancelLocationAlarm must build it the same way or cancel would not find the alarm that
     * was set.
     */
    private static final String ACTION_LOCATION_ALARM = "com.car.portalDriver.ACTION_LOCATION_ALARM";
    private static final int REQUEST_CODE = 1001;
    
    // 位置回调计数器
    private static final AtomicInteger locationCount = new AtomicInteger(0);
    // 用于RxJava的disposable
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private static LocationUtils locationUtils;
    
    /**
     * 初始化位置上传闹钟
     * @param context 上下文
     */
    public static void initLocationAlarm(Context context) {
        if (!CarApplication.hasInit) {
            return;
        }
        
        try {
            // 检查闹钟开关是否打开
            boolean alarmEnabled = MMKV.defaultMMKV().getBoolean("exact_alarm_permission_switch", false);
            if (!alarmEnabled) {
                LogUtils.w(TAG, "精确闹钟权限开关未开启，不初始化位置上传闹钟");
                // 回退到使用WorkManager
                fallbackToWorkManager();
                return;
            }
            
            // 取消已有的闹钟
            cancelLocationAlarm(context);
            
            // 检查是否有SCHEDULE_EXACT_ALARM权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (!alarmManager.canScheduleExactAlarms()) {
                    LogUtils.w(TAG, "没有SCHEDULE_EXACT_ALARM权限，尝试引导用户开启");
                    // 引导用户到设置页面开启精确闹钟权限
                    try {
                        Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // The context may be an application or receiver context, and starting an
                        // activity from one of those needs FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e(TAG, "启动权限设置界面失败: " + e.getMessage());
                    }
                    
                    // 使用WorkManager作为备选方案
                    fallbackToWorkManager();
                    return;
                }
            }
            
            // 获取AlarmManager实例
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            
            // 创建PendingIntent
            Intent intent = new Intent(context, LocationAlarmReceiver.class);
            intent.setAction(ACTION_LOCATION_ALARM);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // From Android 12 a PendingIntent must declare its mutability; cancelLocationAlarm
            // uses the same flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, flags);
            
            // 设置闹钟时间
            long intervalMillis = CarApplication.isDebug() ? 1 * 60 * 1000 : 15 * 60 * 1000; // 调试环境使用1分钟，生产环境使用15分钟
            long triggerAtMillis = System.currentTimeMillis() + intervalMillis;
            
            // 使用精确闹钟
            try {
                // This alarm fires only once; the receiver arms the next one after the upload
                // runs.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
                LogUtils.i(TAG, "位置上传闹钟已设置，间隔: " + (intervalMillis / 1000) + "秒");
            } catch (SecurityException e) {
                LogUtils.e(TAG, "设置闹钟失败，没有权限: " + e.getMessage());
                // 回退到使用WorkManager
                fallbackToWorkManager();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "初始化位置上传闹钟失败: " + e.getMessage());
            // 回退到使用WorkManager
            fallbackToWorkManager();
        }
    }
    
    /**
     * 取消位置上传闹钟
     */
    public static void cancelLocationAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, LocationAlarmReceiver.class);
        intent.setAction(ACTION_LOCATION_ALARM);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, flags);
        alarmManager.cancel(pendingIntent);
        LogUtils.i(TAG, "位置上传闹钟已取消");
    }
    
    /**
     * 回退到使用WorkManager进行位置上传
     * 当精确闹钟不可用时使用
     */
    private static void fallbackToWorkManager() {
        // Exceptions from scheduling the work are logged and swallowed here.
        LogUtils.i(TAG, "回退到使用WorkManager进行位置上传");
        try {
            // 使用CarApplication中的位置上传WorkManager方法
            CarApplication.getInstance().scheduleLocationUploadWork();
        } catch (Exception e) {
            LogUtils.e(TAG, "回退到WorkManager失败: " + e.getMessage());
        }
    }
    
    /**
     * 确保位置上传任务正在运行
     */
    public static void ensureLocationUploadTaskRunning(Context context) {
        // 检查应用是否已初始化
        if (CarApplication.hasInit) {
            // 检查闹钟开关是否打开
            boolean alarmEnabled = MMKV.defaultMMKV().getBoolean("exact_alarm_permission_switch", false);
            // initLocationAlarm repeats this switch check, so this branch only skips that call
            // when the switch is off.
            if (alarmEnabled) {
                // 尝试初始化闹钟
                initLocationAlarm(context);
            } else {
                // 直接回退到WorkManager
                fallbackToWorkManager();
            }
        }
    }
    
    /**
     * 执行位置上传的广播接收器
     */
    public static class LocationAlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or any broadcast without the alarm action is ignored.
            if (intent == null || !ACTION_LOCATION_ALARM.equals(intent.getAction())) {
                return;
            }
            
            // The alarm is re-armed here after each upload because setExactAndAllowWhileIdle fires
            // only once.
            LogUtils.i(TAG, "收到位置上传闹钟广播");
            
            // 执行位置上传逻辑
            performLocationUpload(context);
            
            // 重新设置下一次闹钟
            initLocationAlarm(context);
        }
    }
    
    /**
     * 执行实际的位置上传操作
     */
    public static void performLocationUpload(Context context) {
        //定位服务
        LogUtils.i(TAG, "执行定位和上传服务");
        if (CarApplication.hasInit) {
            // The LocationUtils callback is installed only when isReceiveAll is set; the HmcLoc
            // report further down runs regardless of it.
            boolean isReceiveAll = MMKV.defaultMMKV().getBoolean("isReceiveAll", false);
            if (isReceiveAll) {
                // This runs on every alarm, so setAddressCallback is called again each time with a
                // fresh callback. The arguments are 1 and 1 in debug builds and 5 and 10
                // otherwise.
                locationUtils = LocationUtils.getInstance(CarApplication.getInstance(), CarApplication.isDebug() ? 1 : 5,
                        CarApplication.isDebug() ? 1 : 10);
                locationUtils.setAddressCallback(new LocationUtils.AddressCallback() {
                    @Override
                    public void onGetLocation(double lat, double lng) {
                        // The counter starts at 0 and rises by one per fix, so the first nine
                        // callbacks raise it to 9. The tenth callback uploads that fix and
                        // resets the counter to 0, so the cycle repeats every ten fixes.
                        LogUtils.i(TAG, "定位经纬度", lat, lng);
                        // 每10次定位回调上传一次
                        if (locationCount.get() == 9) {
                            locationCount.set(0);
                            // Clearing disposes any earlier upload subscription that is still
                            // running before the new one starts.
                            compositeDisposable.clear();
                            // The upload runs on the IO scheduler, which keeps the network call
                            // off the callback's thread. updateLocationToWeiXeiLocation then
                            // applies its own time throttle.
                            Disposable subscribe = Observable.just(1).observeOn(Schedulers.io()).subscribe(integer -> {
                                LocationUtil.updateLocationToWeiXeiLocation(lat, lng);
                            }, throwable -> {
                                LogUtils.e(TAG, throwable.getMessage());
                            });
                            compositeDisposable.add(subscribe);
                        } else {
                            locationCount.incrementAndGet();
                        }
                    }
                    
                    @Override
                    public void onGetAddress(Address address) {
                        LogUtils.eTag(TAG, "定位地址", address.getCountryName(), address.getAdminArea(), address.getLocality(),
                                address.getSubLocality(), address.getFeatureName());
                    }
                });
            }
        }
        // This needs both the SDK flag and a saved user; the 0L and true arguments are passed
        // straight to reportLocData.
        if (CarApplication.isSDKInit && UserService.getUserService().getSavedUser() != null) {
            LogUtils.i("UploadLocationDataWork", "UploadLocationDataWork");
            HmcLoc.getInstance().reportLocData(0L, "UploadLocation alarm", true);
        }
    }
}
