// Stand-in for blankj AndroidUtilCode's AppUtils: package facts from the PackageManager, app status listeners.
package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    public static boolean isAppDebug() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isAppInstalled(String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        try {
            return Utils.getApp().getPackageManager().getApplicationInfo(pkgName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void registerAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.getApp();
        synchronized (Utils.STATUS_LISTENERS) {
            if (!Utils.STATUS_LISTENERS.contains(listener)) {
                Utils.STATUS_LISTENERS.add(listener);
            }
        }
    }

    public static void unregisterAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        synchronized (Utils.STATUS_LISTENERS) {
            Utils.STATUS_LISTENERS.remove(listener);
        }
    }
}
