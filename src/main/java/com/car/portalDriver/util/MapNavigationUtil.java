/*
 * Lets the user pick a map app (Baidu, AMap, Tencent) to navigate to a point given in Baidu
 * coordinates; the point is converted for the chosen app and the app is opened with it.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.car.portalDriver.application.CarApplication;

public class MapNavigationUtil {

    private static final String[] MAP_NAMES = {"百度地图", "高德地图", "腾讯地图"};
    private static final String[] MAP_URIS = {
            "baidumap://map/geocoder?location=%s,%s&src=%s",
            "androidamap://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0",
            "qqmap://map/geocoder?coord=%s,%s&referer=%s"};
    private static final String[] MAP_PACKAGES = {"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"};

    public static void showMapList(double latitude, double longitude, String name) {
        Activity activity = CarApplication.getCurActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("选择地图导航")
                .setItems(MAP_NAMES, (dialog, which) -> open(activity, which, latitude, longitude, name))
                .setNegativeButton("取消", null)
                .show();
    }

    private static void open(Activity activity, int mapType, double latitude, double longitude, String name) {
        if (activity.getPackageManager().getLaunchIntentForPackage(MAP_PACKAGES[mapType]) == null) {
            ToastUtil.show("未安装" + MAP_NAMES[mapType]);
            return;
        }
        double[] point = WgsToGcjUtil.bd092GCJ(latitude, longitude, mapType);
        String third = mapType == 1 ? name : activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(MAP_URIS[mapType], point[0], point[1], third)));
        intent.setPackage(MAP_PACKAGES[mapType]);
        activity.startActivity(intent);
    }
}
