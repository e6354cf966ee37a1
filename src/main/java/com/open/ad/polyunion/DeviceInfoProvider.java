/*
 * Reads device identifiers from the system for DeviceInfo, each only when the app allows it
 * (AdView.upDeviceInfo) and the permission is held; an id the app supplies is used as is. A read
 * that is not possible gives null.
 */
package com.open.ad.polyunion;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.open.ad.polyunion.view.AdView;

import ad.core.ErrorCallback;
import ad.core.ResultCallback;

public class DeviceInfoProvider {
    private static Application application;
    private static ErrorCallback errorCallback;

    public static void init(Application app, boolean toggleAlternative, ErrorCallback callback) {
        application = app;
        errorCallback = callback;
    }

    private static boolean canReadPhone(Context context) {
        return context != null && (AdView.upDeviceInfo == null || AdView.upDeviceInfo.isCanUsePhoneState())
                && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private static void fail(String what, Exception e) {
        if (errorCallback != null) {
            errorCallback.onError(what, e);
        }
    }

    public static String readAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    @SuppressLint("MissingPermission")
    public static String readImsi(Context context) {
        if (!canReadPhone(context)) {
            return null;
        }
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Exception e) {
            fail("imsi", e);
            return null;
        }
    }

    public static String readSerialNumber() {
        return null;
    }

    public static String readAndroidId(Context context) {
        if (AdView.upDeviceInfo != null) {
            if (AdView.upDeviceInfo.getAndroidId() != null) {
                return AdView.upDeviceInfo.getAndroidId();
            }
            if (!AdView.upDeviceInfo.isCanUseAndroidId()) {
                return null;
            }
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String readSimOperator() {
        if (application == null) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getSimOperator();
    }

    public static String readDeviceId() {
        if (AdView.upDeviceInfo != null && AdView.upDeviceInfo.getDevImei() != null) {
            return AdView.upDeviceInfo.getDevImei();
        }
        return readDeviceIdForced();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readDeviceIdForced() {
        if (!canReadPhone(application)) {
            return null;
        }
        try {
            return ((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
        } catch (Exception e) {
            fail("imei", e);
            return null;
        }
    }

    public static String readOaid() {
        return AdView.upDeviceInfo == null ? null : AdView.upDeviceInfo.getDevOaid();
    }

    public static void requestOaid(Context context, ResultCallback callback) {
        String oaid = readOaid();
        if (oaid != null && oaid.length() > 0) {
            callback.onSuccess(oaid);
        } else {
            callback.onError(new IllegalStateException("no OAID provider on this device"));
        }
    }
}
