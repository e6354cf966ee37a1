/*
 * Drives periodic driver location tracking. A single HmcLoc wraps a BaiduLoc client whose
 * HmcLocListener filters fixes and passes accurate ones to saveLocData. saveLocData throttles the
 * fixes, writes them to the LocDb table and then calls reportLocData, which uploads queued points
 * and deletes them once the server accepts them. checkLocationStatus polls the server every few
 * minutes and starts or stops the client from the returned status, keeping the client state under
 * the MMKV key "HmcLoc_location_status". All throttle timestamps and the last saved coordinates
 * live in the default MMKV store, so they outlast process restarts.
 */
package com.car.portalDriver.location;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.service.AlarmService;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.LocationStatus;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class HmcLoc {
    private static final String TAG = "HmcLoc";
    /**
     * Created lazily without locking; its creation is also what opens the location database
     * through LocDb.init.
     */
    private static HmcLoc INSTANCE;
    private BaiduLoc baiduLoc;
    private HmcLocListener locListener;
    /**
     * Gate read by reportLocData before any work, accessed only through the synchronized
     * isUploading and setUploading.
     */
    private volatile boolean isOnUploading = false;
    /**
     * True while a PostList upload is in flight and cleared in both callbacks, so another report
     * during that time does not send the same rows twice.
     */
    private boolean isReportData = false;
    /**
     * Set while saveLocData is inserting a point; an entry that sees it true returns at once.
     */
    private boolean isSave = false;

    public static HmcLoc getInstance() {
        // The first call also runs LocDb.init, so LocDao must not be used before getInstance has
        // run once.
        if (null == INSTANCE) {
            INSTANCE = new HmcLoc();
            LocDb.init();
        }
        return INSTANCE;
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        // Without a saved user no listener or client is created.
        if (null == getLocalUser())
            return;
        Log.i(TAG, "注册定位------1----开始---");
        // Binding must come first: bindLocListener creates baiduLoc, and startLocationClient does
        // nothing while it is null.
        bindLocListener();
        Log.i(TAG, "注册定位------2------");
        startLocationClient();
    }

    /**
     * 关闭定位服务
     */
    public void stopLocation() {
        stopLocationClient();
        releaseLocation();
        // Passes isFore as false, so the five-minute report throttle still applies and points may
        // stay queued until a later report.
        reportLocData(0, "HmclLoc.autoStopLoc", false);//上报定位
    }

    /**
     * The status flag is written only when a client exists; checkLocationStatus reads it to decide
     * whether a start or stop is needed.
     */
    public final void startLocationClient() {
        if (null != baiduLoc) {
            baiduLoc.startLocation();
            //kv添加永久变量
            MMKV.defaultMMKV().putBoolean("HmcLoc_location_status", true);
        }
    }

    /**
     * 检查定位情况
     */
    public void checkLocationStatus() {
        if (!CarApplication.hasInit) {
            return;
        }
        if (getLocalUser() == null) {
            LogUtils.i(TAG, "checkUserLocStatus 用户为null停止丁检查");
            return;
        }
        // "location_switch" defaults to true; when it is false, only an alert is queued and the
        // server is not asked.
        if (MMKV.defaultMMKV().getBoolean("location_switch", true)) {
            //时间差
            long oldTime = MMKV.defaultMMKV().getLong("LOC_TIME_STATUS", 0);
            User user = UserService.getUserService().getSavedUser();
            long milliseconds = System.currentTimeMillis();
            long timeDifference = milliseconds - oldTime;
            //检查定单情况 正式的180秒一次 测试版的10秒一次
            if (timeDifference >= (CarApplication.isDebug() ? 10000 : 1000 * 60 * 3) && user != null) {
                Log.i(TAG, "定位检查控制" + milliseconds + "s");
                //这里使用http 检查状态
                XUtil.Post(new MyHttpUtil().getUrl(R.string.url_checkCanStartLoc) + user.getUid(), null, new MyCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.i(TAG, " checkCanStartLoc onSuccess");
                        //本地记录的定位开关状态
                        boolean is_start = MMKV.defaultMMKV().getBoolean("HmcLoc_location_status", false);
                        BaseEntity<LocationStatus> bea = GsonUtils.getInstance().fromJson(result, new TypeToken<BaseEntity<LocationStatus>>() {
                        }.getType());
                        // Only a parsed reply with result 1 and locationStatus 0 stops tracking.
                        // Any other reply, including one that fails to parse, starts it or keeps
                        // it running.
                        if (bea != null && bea.getResult() == 1 && bea.getData() != null && bea.getData().getLocationStatus() == 0) {
                            //停止定位
                            Log.i(TAG, "stop 定位 ：" + milliseconds + "stop");
                            if (is_start) {
                                stopLocation();
                            }
                        } else {
                            //开启定位
                            Log.i(TAG, "start 定位 ：" + "start");
                            if (!is_start) {
                                startLocation();
                            }
                            // This alert is queued on every check that keeps tracking on, not only
                            // when tracking is first started.
                            ToastUtil.addMessageAlert("MMKV_KEY_HAS_MESSAGE", "订单未结束，正在上报你的位置，用于货主查看车辆位置及到达装卸货地确认；上报期间通知栏有提示，订单结束后自动停止。");
                        }
                    }

                    // Nothing changes on error; because the timestamp below was already written,
                    // the next check still waits a full interval.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.i(TAG, "onError: " + ex);
                    }
                });
                // Written as soon as the request is queued, not when it answers, so a failed
                // request also restarts the interval.
                MMKV.defaultMMKV().putLong("LOC_TIME_STATUS", milliseconds);
                // For example, a gap of 660000 ms passes this 600000 ms test and also sends
                // AlarmService a location event; a gap of 200000 ms runs the server check only.
                if (timeDifference >= (1000 * 60 * 10)) {
                    //给闹钟发送定定位事件。
                    AlarmService.getAlarmService().myLocation(false);
                }
            }
        } else {
            //关闭没有定位必要
            ToastUtil.addMessageAlert("MMKV_KEY_HAS_MESSAGE", "订单未结束，但你已关闭位置上报，App 不再获取你的位置；如需恢复请到【订阅设置】重新开启。");
            Log.i(TAG, "用户强制关闭定位,不能进行定位，没有必要检查定单情况，如果有放空险则无法赔付");
        }
    }

    /**
     * 关闭定位服务
     */
    public void stopLocationClient() {
        // Stops the client but keeps it and the listener, so startLocationClient can resume
        // without a new bind.
        if (null != baiduLoc) {
            baiduLoc.stopLocation();
            //记录定位已关闭
            MMKV.defaultMMKV().putBoolean("HmcLoc_location_status", false);
        }
    }

    /**
     * 是否正在上传，上传期间不允许其他请求
     */
    public final synchronized boolean isUploading() {
        return isOnUploading;
    }

    public final void bindLocListener() {
        if (null == baiduLoc) {
            baiduLoc = new BaiduLoc();
        }
        if (null == locListener) {
            Log.i(TAG, "locListener不为空，进行绑定 并初化为 locationClient start.....");
            locListener = new HmcLocListener();
            baiduLoc.setLocListener(locListener);
            Log.i(TAG, "locListener不为空，进行绑定 并初化为 locationClient ------end");
        } else {
            Log.i(TAG, "locListener 不为null,直接绑定");
            baiduLoc.setLocListener(locListener);
        }
    }

    /**
     * 上报本地保存的定位数据到服务器
     */
    public synchronized void reportLocData(final long oldTime, String source, boolean isFore) {
        // Returns early until the application has finished init, while an upload is marked, or
        // when no user is saved.
        if (!CarApplication.hasInit) {
            return;
        }
        if (isUploading()) {
            LogUtils.i(TAG, "  reportLocData,正在上传中");
            return;
        }
        //用户无效停止
        if (null == getLocalUser()) {
            LogUtils.i(TAG, "  reportLocData,用户无效不上传");
            return;
        }
        // "LOC_TIME" holds the time of the last successful or empty report, or a time pushed
        // forward after an upload error.
        long lastTime = MMKV.defaultMMKV().getLong("LOC_TIME", 0);
        final long now = System.currentTimeMillis();
        // In a release build, a report 240000 ms after LOC_TIME with isFore false is skipped
        // because it is under 300000; isFore true skips this throttle.
        if (!isFore && now - lastTime < (CarApplication.isDebug() ? 10000 : 1000 * 60 * 5)) {
            LogUtils.i(TAG, 5 + "分钟才上报一次");
            setUploading(false);
        } else {
            LogUtils.i(TAG, "上报定位数据 ...开始");
            if (isReportData) {
                LogUtils.i(TAG, "上传 防止并发上传");
                setUploading(false);
            } else {
                //读取数据放入集合，设置为锁定,
                final List<LocationPoint> list = LocDb.LocDao.queryBeforeTime(getLocalUser().getUid(), now / 1000);
                if (!list.isEmpty()) {
                    //锁定数据，防止并发导致数据异常
                    isReportData = true;
                    XUtil.PostList(new MyHttpUtil().getUrl(R.string.url_reportLoc) + getLocalUser().getUid(), GsonUtils.getInstance().toJson(list), new MyCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            isReportData = false;
                            BaseEntity bea = GsonUtils.getInstance().fromJson(result, new TypeToken<BaseEntity<Object>>() {
                            }.getType());
                            // LOC_TIME advances only when the server reports result 1.
                            if (bea != null && bea.getResult() == 1) {
                                MMKV.defaultMMKV().putLong("LOC_TIME", now);
                                LogUtils.i(TAG, "  上报定位记录---成功 " + now + source + "条数" + list.size());
                                //删除已上报的数据
                                LocDb.LocDao.delBeforeTime(getLocalUser().getUid(), now / 1000);
                            }
                            setUploading(false);
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            isReportData = false;
                            //出错后推迟3分钟再上传
                            MMKV.defaultMMKV().putLong("LOC_TIME", now + (1000 * 60 * 3));
                            LogUtils.i(TAG, "上定位数据时，执行上传出错" + ex.getMessage() + source);
                            setUploading(false);
                        }
                    });
                    // Returns while the request is pending; the callbacks clear the flags.
                    return;
                } else {
                    // With nothing queued, LOC_TIME still advances, so the next non-forced attempt
                    // waits a full interval.
                    MMKV.defaultMMKV().putLong("LOC_TIME", now);
                    setUploading(false);
                }
            }
        }
    }

    /**
     * Runs for each accepted fix. It saves at most one point per 10 seconds and only when the
     * position has moved, then tries a report.
     */
    public synchronized void saveLocData(BDLocation location) {
        if (null == getLocalUser() || !CarApplication.hasInit) return;
        //与上次保存相隔10s以上才插入数据
        long oldTime = MMKV.defaultMMKV().getLong("saveLocationData_oldTime", 0);
        long milliseconds = System.currentTimeMillis();
        long timeDifference = milliseconds - oldTime;
        //判断是否大于10秒
        if (timeDifference >= 1000 * 10) {
            if (isSave) return;
            double latitude = location.getLatitude();    //纬度
            double longitude = location.getLongitude();    //经度
            //纬度或经度与上次相同时不保存
            String old_Lat = MMKV.defaultMMKV().getString("location_lat_key", "");
            String old_lng = MMKV.defaultMMKV().getString("location_lng_key", "");
            // Coordinates are compared as their decimal strings. If either one equals the last
            // saved value the fix is dropped, and the stored pair is replaced only when both
            // differ.
            boolean isSameLat = Double.toString(latitude).equals(old_Lat);
            boolean isSameLng = Double.toString(longitude).equals(old_lng);
            if (isSameLat || isSameLng) {
                Log.i(TAG, "定位数据没有变化，不保存,locType:" + location.getLocType());
                isSave = false;
                return;
            } else {
                MMKV.defaultMMKV().putString("location_lat_key", Double.toString(latitude));
                MMKV.defaultMMKV().putString("location_lng_key", Double.toString(longitude));
            }
            float radius = location.getRadius();
            String coorType = location.getCoorType();
            isSave = true;
            //1.存入本地数据库
            MMKV.defaultMMKV().putLong("saveLocationData_oldTime", milliseconds);
            // The coordinate type is always stored as 2, and the date in seconds to match the
            // report cutoff.
            long locationId = LocDb.LocDao.insert(getLocalUser().getUid(), latitude, longitude, 2, milliseconds / 1000);
            //2.触发上报
            reportLocData(locationId, "自动定位时在HmcLoc.saveLocData时提交", false);
            if (locationId < 0) {
                Log.e(TAG, "---------------local db insert error");
            }
            Log.i(TAG, "latitude==" + location.getLatitude() + "  longitude==" + location.getLongitude() +
                    "  radius==" + radius + "  coorType==" + coorType + "  locType=" + location.getLocType() + "  成功记录" + locationId + "条");
        } else {
            Log.i(TAG, "保存定位数据到本地数据库，但周期不够时间");
        }
        // Reached after a save or a throttle skip; the same-position branch returns before it.
        isSave = false;
    }

    public final synchronized void setUploading(boolean uploading) {
        isOnUploading = uploading;
    }

    /**
     * 停止并释放定位
     */
    public void releaseLocation() {
        // Stops and releases the client and drops the listener, so a later startLocation builds a
        // new BaiduLoc and a new listener.
        if (null != baiduLoc) {
            baiduLoc.stopLocation();
            baiduLoc.releaseLocationClient();
        }
        if (null != locListener) {
            locListener = null;
        }
        baiduLoc = null;
    }

    public User getLocalUser() {
        return UserService.getUserService().getSavedUser();
    }

    /**
     * Receives fixes from the Baidu client and decides which of them reach saveLocData.
     */
    public class HmcLocListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && CarApplication.hasInit) {
                int locType = location.getLocType();
                //当定位行为为 网络定位 和 GPS定位
                if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
                    // Fixes with a radius above 120 are dropped; a fix of exactly 120 is kept.
                    if (location.getRadius() > 120) {
                        Log.i(TAG, "gps位置精度大于120米的点直接弃用");
                        return;
                    }
                    // If the user has been cleared, tracking shuts itself down fully on the next
                    // fix.
                    if (null == getLocalUser()) {
                        Log.i(TAG, "用户不存在，退出定位");
                        HmcLoc.getInstance().stopLocationClient();
                        releaseLocation();
                        return;
                    }
                    //保存成为数据  里面已经上报内容了
                    saveLocData(location);
                }
            } else {
                Log.e(TAG, "BDAbstractLocationListener.onReceiveLocation 返回值BDLocation为null");
            }
        }
    }
}
