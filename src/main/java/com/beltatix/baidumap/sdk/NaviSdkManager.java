/*
 * Holds the shared state of the navigation layer in static fields: the navigation and TTS wrapper,
 * the location and navigation listener hubs, the default route info and the notification icon.
 * init must run before any add or remove listener call, since those use the hubs it creates. It
 * must also run before routing or guidance, which return silently while the wrapper is null.
 * Default route info may be set before or after init; its truck info is pushed to the wrapper when
 * set and again before each route plan.
 */
package com.beltatix.baidumap.sdk;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.entity.RouteDefaultInfo;
import com.beltatix.baidumap.sdk.navi.NaviAndTtsSdk;

import app.helpers.AppUtils2;
import app.callback.InitCallback;
import callback.LocationBackManager;
import callback.NaviListenerManager;
import callback.LocationBackListener;
import callback.NaviListener;

public class NaviSdkManager {

    /**
     * Created only by init with navigation enabled and never replaced afterwards, so its presence
     * also marks navigation as enabled.
     */
    private static NaviAndTtsSdk naviAndTtsSdk;

    // 统一 回调
    public static LocationBackManager locationBackManager;

    public static NaviListenerManager naviListenerManager;


    /**
     * 通知 icon
     */
    private static int notifyIconResId;

    public static RouteDefaultInfo info;

    private static InitCallback callback;

    public static void init(boolean isNeedNavi) {

        // Each call replaces both hubs, so listeners added before a second init are no longer
        // reached.
        locationBackManager = new LocationBackManager();
        naviListenerManager = new NaviListenerManager();
        // sdk 的能力，只需要一次就可以了。
        Application application = AppUtils2.getApplicationByReflect();
        // The privacy consent call comes before initialize, the order the Baidu map SDK expects.
        SDKInitializer.setAgreePrivacy(application, true);
        // 在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
        SDKInitializer.initialize(application);

        // 如果用导航和 tts 功能，需要再开这个，
        if (isNeedNavi) {
            //百度导航初始化
            if (naviAndTtsSdk != null) {
                // A second init with navigation enabled keeps the existing wrapper, so initNavi
                // runs at most once per process.
                return;
            }
            naviAndTtsSdk = new NaviAndTtsSdk();
             naviAndTtsSdk.initNavi();
        }
    }

    public static void location(String provider) {
        // Passing a null listener sends the single fix to the shared listener, which forwards it
        // to locationBackManager.
        HmcGpsLocation.getLocationOnce(provider, null);
    }

    /**
     * 导航路线
     *
     * @param points
     */
    public static void route(HmcPoint... points) {
        if (naviAndTtsSdk == null) {
            return;
        }
        naviAndTtsSdk.startRouteWithPoints(points);
    }

    public static void navi(HmcPoint startPoint, HmcPoint endPoint, Context context){
        if(naviAndTtsSdk == null){
            return;
        }
        // Truck info is applied again right before planning, so changes made to info.truckInfo
        // after setNaviDefaultInfo still take effect.
        if(info != null && info.truckInfo != null){
            naviAndTtsSdk.setTruckInfo(info.truckInfo);
        }
        naviAndTtsSdk.planRoute(startPoint, endPoint, context);
    }

    /**
     * 导航默认信息
     * @param infoP
     */
    public static void setNaviDefaultInfo(RouteDefaultInfo infoP) {
        // The info is stored even while the wrapper does not exist yet, so navi can apply its
        // truck info later.
        info =  infoP;
        if (naviAndTtsSdk == null) {
            return;
        }
        if (info == null) {
            return;
        }
        if (info.truckInfo != null) {
            naviAndTtsSdk.setTruckInfo(info.truckInfo);
        }
    }

    public static void addLocationBack(LocationBackListener listener) {
        // init must have run first, because locationBackManager is created only there.
        locationBackManager.addListener(listener);
    }

    public static void addNaviListener(NaviListener callback){
        naviListenerManager.addListener(callback);
    }

    public static void removeNaviListener(NaviListener callback){
        naviListenerManager.removeListener(callback);
    }

    /**
     * 注册 TTS 播报监听
     */
    public static void registerListener() {
        if (naviAndTtsSdk != null) {
            naviAndTtsSdk.setTtsCallbacks();
        }
    }

    /**
     * 移除 TTS 播报监听
     */
    public static void unRegisterListener() {
        if (naviAndTtsSdk != null) {
            naviAndTtsSdk.clearTtsCallbacks();
        }
    }

    public static void setInitCallback(InitCallback callbackP) {
    }

    public static void removeLocationBack(LocationBackListener listener) {
        locationBackManager.removeListener(listener);
    }

    /**
     * These flags are only stored here for other code to read and set; both start false and
     * nothing in this class changes them.
     */
    public static boolean isIsNaviInit() {
        return isNaviInit;
    }

    public static void setIsNaviInit(boolean isNaviInit) {
        NaviSdkManager.isNaviInit = isNaviInit;
    }

    public static boolean isIsTtsInit() {
        return isTtsInit;
    }

    public static void setIsTtsInit(boolean isTtsInit) {
        NaviSdkManager.isTtsInit = isTtsInit;
    }

    /**
     * The id is only held here; getNotifyIconResId returns it, and it is 0 until set.
     */
    public static void setNotifyIconResId(int notifyIconResId) {
        NaviSdkManager.notifyIconResId = notifyIconResId;
    }

    public static int getNotifyIconResId() {
        return notifyIconResId;
    }

    // 导航 服务是否初始化
    private static boolean isNaviInit;
    private static boolean isTtsInit;
}
