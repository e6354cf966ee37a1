/*
 * Device and app facts put into ad requests and event logs: brand, model, OS, ids (read through
 * DeviceInfo, which respects what the app allows), screen metrics, network and app version.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;

import com.open.ad.polyunion.view.AdView;

public class DeviceInfo2 {
    // uid types of the ad request: 1 device id (IMEI), 4 Android id.
    public static final int UID_IMEI = 1;
    public static final int UID_ANDROID_ID = 4;

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOaid() {
        return DeviceInfo.oaid == null ? "" : DeviceInfo.oaid;
    }

    public static void setOaid(String oaid) {
        DeviceInfo.setOaid(oaid);
    }

    public static String getAid() {
        return "";
    }

    public static String getImei() {
        return DeviceInfo.deviceId == null ? "" : DeviceInfo.deviceId;
    }

    public static String getImei(Context context) {
        return DeviceInfo.getDeviceId();
    }

    public static String getImsi(Context context) {
        return DeviceInfo.getImsi(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceInfo.getDeviceId();
    }

    public static String getAndroidId(Context context) {
        return DeviceInfo.getAndroidId(context);
    }

    public static String getMac() {
        String mac = AdView.upDeviceInfo == null ? null : AdView.upDeviceInfo.getMacAddress();
        return mac == null ? "" : mac;
    }

    public static String getMac(Context context) {
        return getMac();
    }

    public static Pair<Integer, String> getUidInfo(Context context) {
        String deviceId = DeviceInfo.getDeviceId();
        if (deviceId != null && deviceId.length() > 0) {
            return new Pair<>(UID_IMEI, deviceId);
        }
        return new Pair<>(UID_ANDROID_ID, DeviceInfo.getAndroidId(context));
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return getDisplayMetrics(context);
    }

    public static DisplayMetrics getMetrics(Context context) {
        return getDisplayMetrics(context);
    }

    public static Pair<Float, Integer[]> getScreenInfo(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return new Pair<>(dm.density, new Integer[]{dm.widthPixels, dm.heightPixels});
    }

    public static String getNetwork(Context context) {
        return AdReporter.getNetworkType(context);
    }

    public static Pair<String, Integer> getAppVersion(Context context) {
        return getAppVersionInfo(context);
    }

    public static Pair<String, Integer> getAppVersionInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new Pair<>(info.versionName, info.versionCode);
        } catch (Exception e) {
            return new Pair<>("", 0);
        }
    }

    public static String getSdkVersion(String fallback) {
        String version = AdView.getSDKVersion();
        return version == null ? fallback : version;
    }
}
