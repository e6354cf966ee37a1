/*
 * Public entry point that forwards each call to NaviSdkManager, giving callers initialization,
 * location requests, routing, truck settings and listener registration. init should come first,
 * because it creates the hubs that the add and remove listener methods use. route, navi and the
 * TTS registration do nothing unless init was called with navigation enabled.
 */
package com.beltatix.baidumap.sdk;

import android.content.Context;

import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.entity.RouteDefaultInfo;

import callback.LocationBackListener;
import app.callback.InitCallback;
import callback.NaviListener;

public class HmcNaviFacade {

    /**
     * 初始化 代码
     */
    public static void init(boolean isUseNavi) {
        //百度导航初始化
        NaviSdkManager.init(isUseNavi);
    }

    /**
     * 注册监听内容
     */
    public static void registerListener() {
        NaviSdkManager.registerListener();
    }

    public static void onDestroy() {
    }

    /**
     * 单次定位
     * @param provider
     */
    public static void location(String provider){
        // The provider may be empty, in which case an enabled provider is chosen; the fix reaches
        // listeners added through addLocationListener.
        NaviSdkManager.location(provider);
    }


    /**
     * 修改默认的 icon 图片
     * @param resId
     */
    public static void setNotifyIconResId(int resId) {
        NaviSdkManager.setNotifyIconResId(resId);
    }


    /**
     * 导航路线
     * @param points
     */
    public static void route(HmcPoint... points) {
        // The points are passed on as one varargs array, in the order given.
        NaviSdkManager.route(points);
    }


    /**
     *   导航路程信息，需要设置到 汽车中
     * @param info
     */
    public static void setNaviDefaultInfo(RouteDefaultInfo info) {
        // The truck info inside info is applied at once if navigation is ready, and again before
        // each navi call.
        NaviSdkManager.setNaviDefaultInfo(info);
    }


    /**
     * 设置 InitCallback
     * @param initCallback
     */
    public static void setInitCallback(InitCallback initCallback) {
        NaviSdkManager.setInitCallback(initCallback);
    }


    /**
     * 点
     * @param hmcPoint
     */
    public static void point(HmcPoint hmcPoint) {
    }


    /**
     * 监听自定义回调
     * @param listener
     */
    public static void addLocationListener(LocationBackListener listener) {
        NaviSdkManager.addLocationBack(listener);
    }

    public static void removeLocationListener(LocationBackListener listener) {
        NaviSdkManager.removeLocationBack(listener);
    }

    public static void addNaviListener(NaviListener callback){
        NaviSdkManager.addNaviListener(callback);
    }

    public static void removeNaviListener(NaviListener listener){
        NaviSdkManager.removeNaviListener(listener);
    }

    /**
     * 移除监听
     */
    public static void unRegisterListener(){
        NaviSdkManager.unRegisterListener();
    }

    /**
     * 开始导航
     * @param startPoint
     * @param endPoint
     * @param context
     */
    public static void navi(HmcPoint startPoint, HmcPoint endPoint, Context context){
        NaviSdkManager.navi(startPoint, endPoint, context);
    }

}
