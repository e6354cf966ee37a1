/*
 * Runs a foreground Android service that periodically gets a one-shot Baidu location fix and
 * uploads it to the server. It also listens for broadcasts that start update downloads, re-locate
 * after login, or record whether the screen is on or off. onCreate registers the receiver and
 * starts an Rx timer that calls myLocation, which builds the client options once and starts or
 * re-requests location. The listener stores each accepted fix in the shared address field and
 * hands it to uploadLocation, which throttles uploads with a timestamp kept in MMKV, sends the
 * coordinates for the saved user and fills in region details from the reply. Each outcome reaches
 * the LocationBack set through setLocationBack, and onDestroy detaches the receiver, the timer and
 * the listener.
 */
package com.car.portalDriver.activity.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.UpdateDownloader;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.DownloadPathUtil;
import com.car.portalDriver.util.DebugLog;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 监听应用更新服务
 *
 */
public class AlarmService extends Service {


    /**
     * Both actions are registered only on a not-exported receiver, so they arrive from broadcasts
     * sent within this app.
     */
    private static final String DOWNLOAD_ACTION = "com.car.portalDriver.service.Download";
    private static final String LOGIN_LOCATION_ACTION = "com.car.portalDriver.service.USERLOGIN";
    private static final String TAG = "AlarmService";
    private LocationClientOption locationOption;
    private LocationClient locationClient;
    /**
     * Held softly, so the service does not keep the registered listener alive; it can read as null
     * after garbage collection, which is why every caller goes through getLocationBack and checks
     * for null.
     */
    private SoftReference<LocationBack> back;
    private PowerManager.WakeLock mWakelock;
    private DownLoadReceiver downLoadReceiver = new DownLoadReceiver();
    private MyLocationListener myLocationListener = null;
    /**
     * Latest accepted fix, replaced on every successful location; uploadLocation and its response
     * callback read this field rather than a captured copy, so a response acts on whichever fix is
     * current when it arrives.
     */
    private Address address;
    /**
     * Set when an upload request ends in onError and checked in onDestroy to decide whether to
     * send the TimeTickReceiver broadcast; nothing in this class resets it.
     */
    private boolean isError;
    private static AlarmService alarmService;

    public static AlarmService getAlarmService() {
        if (alarmService == null) {
            alarmService = new AlarmService();
        }
        return alarmService;
    }
    /**
     * 定时定位订阅
     */
    private Subscription subscription;
    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        printLog(getNowDate() + "alarmService onStartCommand");
        // The foreground notification is posted on every start command; if posting throws,
        // startLocationForeground stops the service itself.
        startLocationForeground();
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public ComponentName startService(Intent service) {
        printLog("AlarmService >>>>> startService");
        return super.startService(service);
    }

    @Override
    public boolean stopService(Intent name) {
        printLog("AlarmService >>>>> stopService");
        return super.stopService(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the broadcast receiver, then starts a timer whose first tick comes 20 s after
        // creation and then every 300 s; each tick runs myLocation(false) on the main thread, and
        // the subscription is kept so onDestroy can cancel it.
        registerAction();// 注册广播监听

        // 定时进行后台定位操作,分别在长时间(延迟20， 间隔300)
        subscription = Observable.interval(20, 300, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//后台线程取数据
                .observeOn(AndroidSchedulers.mainThread())//主线程回调
                .doOnError(throwable -> LogUtils.e(throwable.getMessage()))
                .subscribe(aLong -> myLocation(false));
    }

    @SuppressLint("SimpleDateFormat")
    private static String getNowDate(){
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return formatter.format(currentTime);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        DebugLog.logInfo(TAG, "alarmService onBind " + intent.getAction());
        return null;
    }

    @Override
    public void onDestroy() {
        printLog(getNowDate() + "   onDestroy");

        // Teardown order: drop the foreground notification, free any held wake lock, report an
        // earlier upload error, then detach the receiver, the timer and the location listener.
        stopForeground(true);
        if (mWakelock != null && mWakelock.isHeld()) {
            // With reference counting off, this single release frees the lock however many times
            // it was acquired.
            mWakelock.setReferenceCounted(false);
            mWakelock.release();
            mWakelock = null;
        }

        if (isError) {
            Intent mIntent = new Intent("com.car.portalDriver.TimeTickReceiver");
            sendBroadcast(mIntent);
        }

        if (downLoadReceiver != null) {
            // Nulled after unregistering, so a repeated onDestroy skips the second unregister.
            unregisterReceiver(downLoadReceiver);
            downLoadReceiver = null;
        }
        if (subscription != null) {
            // Stops further timer ticks, so no new myLocation calls are scheduled after teardown.
            subscription.unsubscribe();
        }

        stopLocation();
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Receives each fix from the location client; a null location is ignored, and every other fix
     * leads to one LocationBack call, either with the address after upload handling or with null.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (null == location) {
                return;
            }

            // The raw type is stored before the switch, so the last success or failure type stays
            // readable from MMKV under location_error.
            MMKV.defaultMMKV().putInt("location_error", location.getLocType());//定位失败原因
            switch (location.getLocType()) {
                case 61://GPS定位结果，GPS定位成功
                case 66://离线定位结果，通过requestOfflineLocaiton调用时对应的返回结果
                case 160:
                case 161://网络定位结果
                    Log.i(TAG, "---------DBLocation----" + location.getLongitude() + "," + location.getLatitude());
                    // Each accepted type creates a new Address that replaces the field; hasSubmit
                    // starts false and becomes true only after the server accepts the upload.
                    address = new Address();
                    address.setLatitude(String.valueOf(location.getLatitude()));
                    address.setLongitude(String.valueOf(location.getLongitude()));
                    address.setDate(System.currentTimeMillis());
                    address.setHasSubmit(false);
                    // Maps the upload outcome to the LocationBack: success passes the shared
                    // address, while fail and error pass null.
                    HttpCallBack callBack = new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... params) {
                            LocationBack back = getLocationBack();
                            if (back != null) {//这里需要做非空校验
                                back.onBack(address);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg, boolean isNotPrint) {
                            LocationBack back = getLocationBack();
                            if (back != null) {//这里需要做非空校验
                                back.onBack(null);
                            }
                        }

                        @Override
                        public void onError(Object... params) {
                            LocationBack back = getLocationBack();
                            if (back != null) {//这里需要做非空校验
                                back.onBack(null);
                            }
                        }
                    };
                    uploadLocation(callBack);
                    break;
                //定位失败
                default:
                    LocationBack back = getLocationBack();
                    if (back != null) {//这里需要做非空校验
                        back.onBack(null);
                    }
            }


        }
    }

    /**
     * 通过软引用得到地址回调
     * @return 地址回调
     */
    private LocationBack getLocationBack() {
        // Returns null both when no listener was ever set and when the soft reference has been
        // cleared.
        return back == null ? null : back.get();
    }


    private boolean hasLocation;

    /**
     * 获取当前位置的地址信息，
     * @param isForce  是否强制获取地址
     */
    public void myLocation(boolean isForce) {
        // startLocation catches its own exceptions, so exceptions reaching this catch come from
        // building the options; they are logged and clear hasLocation.
        try {
            if (locationOption == null) {
                locationOption = createLocationOption();
            }
            startLocation();
        } catch (Exception e) {
            DebugLog.logError("AlarmService.getLocation", e.getMessage());
            hasLocation = false;
            printLog("AlarmService.getLocation 用户没有允许定位授权， 无法获取位置信息");
        }
    }

    /**
     * 创建 百度地图定位配置
     */
    private LocationClientOption createLocationOption() {
        // The mode comes from location_switch (default true, high accuracy) when the option is
        // built; because myLocation and startLocation reuse the cached option, later changes to
        // that flag do not affect the running client.
        LocationClientOption option = new LocationClientOption();
        //设置定位模式
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        option.setLocationMode(MMKV.defaultMMKV().getBoolean("location_switch", true) ? LocationClientOption.LocationMode.Hight_Accuracy : LocationClientOption.LocationMode.Battery_Saving);

        //设置返回经纬度坐标类型
        //bd09ll：百度经纬度坐标；
        option.setCoorType("bd09ll");

        option.setLocationNotify(false);//不按1S/1次频率输出GPS结果
        // Because of this one-shot span, each timer tick has to call requestLocation or start
        // again to get a new fix.
        option.setScanSpan(0);//定位一次

        option.setIgnoreKillProcess(true);//stop时不杀死定位进程
        option.setOpenGps(true);//设置GPS

        return option;
    }

    /**
     * 打开百度地图定位
     */
    private synchronized void startLocation() {
        // Shares the instance lock with stopLocation, so creating a listener and detaching one
        // never interleave.
        try {
            // 客户端刚创建或尚无监听时才注册监听
            if (locationClient == null || myLocationListener == null) {
                if (locationClient == null) {
                    // Privacy consent is set before the client is constructed, and the client uses
                    // the application context rather than the service.
                    LocationClient.setAgreePrivacy(true);
                    locationClient = new LocationClient(CarApplication.getInstance());
                    if (locationOption == null) {
                        locationOption = createLocationOption();
                    }
                    locationClient.setLocOption(locationOption);
                }
                if (myLocationListener != null) {
                    locationClient.unRegisterLocationListener(myLocationListener);
                }
                // After stopLocation nulls the listener, the next call lands here and registers a
                // fresh listener on the existing client.
                myLocationListener = new MyLocationListener();
                locationClient.registerLocationListener(myLocationListener);
            }
            // A client that is already started gets a new one-shot request; otherwise start
            // triggers the first fix.
            if (locationClient.isStarted()) {
                locationClient.requestLocation();
            } else {
                locationClient.start();// 开始定位
            }
        } catch (Exception e) {
            DebugLog.logError("AlarmService.startLocation", e.getMessage());
            // On failure the registered LocationBack receives null, as it does for a failed fix.
            LocationBack back = getLocationBack();
            if (back != null) {//这里需要做非空校验
                back.onBack(null);
            }
        }
    }

    /**
     * 停止定位
     */
    public synchronized void stopLocation() {
        // Only detaches the listener; the client is neither stopped nor released, so a later
        // startLocation reuses it.
        if (locationClient != null && myLocationListener != null) {
            try {
                locationClient.unRegisterLocationListener(myLocationListener);
            } catch (Exception e) {
                DebugLog.logError(TAG, "unRegisterLocationListener: " + e.getMessage());
            }
        }
        myLocationListener = null;
    }

    private void registerAction() {
        try {
            IntentFilter actionFilter = new IntentFilter();
            actionFilter.addAction(DOWNLOAD_ACTION);//升级包下载
            actionFilter.addAction(LOGIN_LOCATION_ACTION);
            actionFilter.addAction(Intent.ACTION_SCREEN_ON);
            actionFilter.addAction(Intent.ACTION_SCREEN_OFF);
            // Registered as not exported, so other apps cannot deliver these actions, while the
            // system screen on and off broadcasts still arrive.
            ContextCompat.registerReceiver(this, downLoadReceiver, actionFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
        }

    }

    public void setLocationBack(LocationBack back) {
        // Replaces any earlier listener; only a soft reference is kept, so the caller must hold
        // its own strong reference for callbacks to keep arriving.
        this.back = new SoftReference<>(back);
    }

    /**
     * 上传位置信息
     */
    public void uploadLocation(final HttpCallBack callBack) {
        // Needs a current fix and an initialized application; otherwise the caller's callback gets
        // an error and nothing is stored.
        if (address != null && CarApplication.getInstance().getHasInit()) {//已经获取地址并且初始化完成
            if (StringUtil.isNullOrEmpty(address.getLongitude())
                    || StringUtil.isNullOrEmpty(address.getLatitude())) {
                if (callBack != null) {
                    callBack.onError("定位坐标为空");
                }
                return;
            }

            // Example with the 5-minute release window: a last upload at 600000 ms and now at
            // 840000 ms gives 240000, which is not above 300000, so the fix is only handed back;
            // at 900001 ms it would upload. Debug builds use a 30-second window.
            long lastTime = MMKV.defaultMMKV().getLong("alerm_service_time", 0);
            long nowTime = System.currentTimeMillis();
            long time = CarApplication.isDebug() ? 30 * 1000 : 5 * 60 * 1000;

            if (nowTime - lastTime > time) { //超过上传间隔
                User user = UserService.getUserService().getSavedUser();
                // Uploads only for a saved user with a positive uid; otherwise the fix is stored
                // locally as unsubmitted.
                if (user != null && user.getUid() > 0) {
                    // The timestamp is written before the request is sent, so a failed request still
                    // starts a new waiting window.
                    MMKV.defaultMMKV().putLong("alerm_service_time", nowTime);
                    HttpCallBack httpCallBack = new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... params) {
                            // Only a BaseEntity reply with result 1 counts as accepted; other
                            // results go to onFail with the server's code and message, and any
                            // other payload goes to onError.
                            if (params != null && params.length != 0
                                    && params[0] instanceof BaseEntity) {
                                BaseEntity entity = (BaseEntity) params[0];
                                if (entity.getResult() == 1) {
                                    printLog("\t\t定位信息上传成功");
                                    address.setHasSubmit(true);
                                    String province = (String) entity.getData();
                                    if (!StringUtil.isNullOrEmpty(province)) {
                                        // The reply data is split on commas and used only when it
                                        // has exactly seven parts, e.g. "c,p,a,1,2,d,3" gives city
                                        // c, province p, address a, code 1, cid 2, district d and
                                        // district code 3.
                                        String[] temp = province.split(",");
                                        if (temp.length == 7) {
                                            address.setCity(temp[0]);
                                            address.setProvice(temp[1]);
                                            address.setAddress(temp[2]);
                                            address.setDistrict(temp[5]);

                                            try {
                                                // The three integers are parsed in this order; a
                                                // non-numeric field stops the ones after it, and
                                                // values set earlier stay.
                                                address.setCode(Integer.parseInt(temp[3]));
                                                address.setCid(Integer.parseInt(temp[4]));
                                                address.setDistrictCode(Integer.parseInt(temp[6]));
                                            } catch (NumberFormatException e) {

                                            }
                                        }
                                    }
                                    // Saved even when the region text is missing or has a
                                    // different part count, in which case only the coordinates and
                                    // hasSubmit true are stored.
                                    UserService.getUserService().saveAddress(address);//将数据保存
                                    if (callBack != null) {
                                        callBack.onSuccess(params);
                                    }
                                } else {
                                    printLog("\t\t定位信息保存失败," + entity.getMessage());
                                    if (callBack != null) {
                                        callBack.onFail(entity.getResult(),
                                                entity.getMessage(), false);
                                    }
                                }
                            } else {
                                if (callBack != null) {
                                    callBack.onError("定位返回数据异常");
                                }
                            }
                        }


                        @Override
                        public void onFail(int errorNo, String errorMessage, boolean isNotPrint) {
                            printLog("\t\t定位信息保存失败," + errorMessage);
                            if (callBack != null) {
                                callBack.onFail(errorNo, errorMessage, isNotPrint);
                            }
                        }

                        @Override
                        public void onError(Object... params) {
                            isError = true;
                            printLog("\t\t定位信息请求异常");
                            if (callBack != null) {
                                callBack.onError("定位信息请求异常");
                            }
                        }
                    };
                    UserService.getUserService().sendLocation(address.getLongitude(), address.getLatitude(), httpCallBack);
                } else {//取出用户为空，先将定位保存
                    address.setHasSubmit(false);
                    UserService.getUserService().saveAddress(address);//将数据保存
                    // Neither this branch nor the throttled one calls the caller's callback; both
                    // report straight to the LocationBack instead.
                    LocationBack back = getLocationBack();
                    if (back != null) {//这里需要做非空校验
                        back.onBack(address);
                    }
                }
            } else {//未超过上传间隔，不做保存
                // Inside the window the fix is neither uploaded nor saved.
                address.setHasSubmit(false);
                //返回定位
                LocationBack back = getLocationBack();
                if (back != null) {//这里需要做非空校验
                    back.onBack(address);
                }
            }

        } else {
            if (callBack != null) {
                callBack.onError("定位尚未初始化完成");
            }
        }
    }

    /**
     * 定位监听
     */
    public interface LocationBack {
        /**
         * Receives the address after upload handling, which may be unsubmitted when throttled or
         * when no user is saved, or null when locating or uploading failed.
         */
        void onBack(Address address);
    }

    /**
     * 监听下载广播动作
     */
    public class DownLoadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are matched in turn; a download broadcast without a non-empty url extra is
            // ignored.
            if (DOWNLOAD_ACTION.equals(intent.getAction())) {
                String url = intent.getStringExtra("url");
                if (!StringUtil.isNullOrEmpty(url)) {
                    download(url, context);
                }
            } else if (LOGIN_LOCATION_ACTION.equals(intent.getAction())) {//登录后，无已保存地址或尚未定位时重新获取位置
                if (UserService.getUserService().getAddress() == null || !hasLocation) {
                    myLocation(false);
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                //开屏 设置为亮屏状态
                CarApplication.getInstance().resetScreenState(true);
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                //息屏 设置为息屏状态
                CarApplication.getInstance().resetScreenState(false);
            }
        }
    }

    /**
     * 下载文件
     *
     * @param url     下载路径
     * @param context 文件下载的上下文
     */
    private void download(String url, Context context) {
        // When external storage is present, the update goes through UserService and the APK
        // install starts once the result is a File; otherwise UpdateDownloader handles the url.
        if (DownloadPathUtil.SDCardisExist()) {
            HttpCallBack callBack = new HttpCallBack() {
                @Override
                public void onSuccess(Object... params) {
                    if (params != null && params.length > 0) {
                        Object result = params[0];
                        if (result instanceof File) {
                            // Install failures are only logged.
                            try {
                                NotificationUtil
                                        .installApk(AlarmService.this, (File) result);
                            } catch (Exception e) {
                                printLog(e.toString());
                            }
                        }
                    }
                }
            };
            UserService.getUserService().downLoadUpdate(url, callBack);
        } else {
            UpdateDownloader.getIntance(context).download(url);
        }
    }

    private void printLog(String msg) {
        DebugLog.logInfo(TAG, msg);
    }

    //前台显示通知
    private void startLocationForeground() {
        // The channel is created on every call; creating an existing channel id again does not
        // change the importance it was first given.
        try {
            String channelId = "location_service";
            NotificationChannel channel = new NotificationChannel(channelId, "定位服务",
                    NotificationManager.IMPORTANCE_MIN);
            channel.setSound(null, null); // 静默
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentTitle("畅行司机")
                    .setContentText("正在上传车辆定位")
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setOngoing(true)  // 不可滑动清除
                    .build();

            // A fixed id means repeated calls update the same notification rather than adding
            // another.
            startForeground(1987, notification);
        } catch (Exception e) {
            printLog("startLocationForeground 失败: " + e.getMessage());
            // 出错时停止服务
            stopSelf();
        }
    }
}
