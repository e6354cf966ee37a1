/*
 * Sends the user to system screens that decide whether the app may keep running in the background:
 * the battery-optimization exemption request and a vendor-specific auto-start or security manager.
 * The static helpers use only the Context or Activity passed in. The instance methods start
 * screens through ActivityUtils and use the constructor's Context only to look up launch intents.
 * openAutoStartSettings picks one route from the RomUtils2 checks, and several routes fall back
 * between candidate packages by catching the exception the previous launch threw.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;

public class PowerSupplyUtil {

    /**
     * Read only by launchApp, which resolves launch intents through this Context's package
     * manager.
     */
    private Context context;

    public PowerSupplyUtil(Context context) {
        this.context = context;
    }


    // 判断是否加入电池优化白名单
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A missing PowerManager and any exception both count as not exempted, so callers
            // treat a failure the same as needing to ask.
            return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        } catch (Exception e) {
            return false;
        }
    }

    // 申请加入电池优化白名单
    public static boolean requestIgnoreBatteryOptimizations(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
            // True only means the system screen was started; the user may still decline, so
            // recheck with isIgnoringBatteryOptimizations afterwards.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断是否为鸿蒙系统
     *
     * @return true 如果是鸿蒙系统，false 否则。
     */
    public static boolean isHarmonyOs() {
        try {
            // Looked up by reflection so this runs on devices without that class; any Throwable,
            // including ClassNotFoundException or a null brand value, gives false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }


    /**
     * The checks run in this order and each matching branch returns, so a device that matches
     * several checks gets only the earliest route.
     */
    public void openAutoStartSettings() {
        if (RomUtils2.isEmui()) {             // 华为
            openHuaweiStartupManager();
            return;
        }
        if (RomUtils2.isMiui()) {      // 小米
            openMiuiAutoStart();
            return;
        }
        if (RomUtils2.isOppo()) { // OPPO/ColorOS
            openColorOsSafeCenter();
            return;
        }
        if (RomUtils2.isVivo()) {       // VIVO
            openVivoSecure();
            return;
        }
        if (RomUtils2.isFlyme()) {     // 魅族
            openMeizuSafeCenter();
            return;
        }
        if (RomUtils2.isSmartisan()) {     // 三星/锤子
            openSamsungDeviceCare();
            return;
        }
        if (isLetv()) {      //乐视
            ToastUtil.show("暂时不支持");
        }
        if (RomUtils2.isSmartisan()) {
            openSmartisanSecurity();
        }
    }

    public boolean isLetv() {
        String brand = Build.BRAND;
        return brand != null && brand.toLowerCase().equals("letv");
    }

    public final void openHuaweiStartupManager() {
        // 新版与旧版不同的 Activity，两者都尝试
        try {
            // Only an exception thrown by this start moves on to the second component name; if
            // this start does not throw, the fallback is never tried.
            startActivityByComponent("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } catch (Exception e) {
            startActivityByComponent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
        }
    }

    public final void openMiuiAutoStart() {
        startActivityByComponent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
    }

    public final void openColorOsSafeCenter() {
        // Four package names are tried in turn, each only if the one before threw; an exception
        // from the last one reaches the caller.
        try {
            launchApp("com.coloros.phonemanager");
        } catch (Exception e1) {
            try {
                launchApp("com.oppo.safe");
            } catch (Exception e2) {
                try {
                    launchApp("com.coloros.oppoguardelf");
                } catch (Exception e3) {
                    launchApp("com.coloros.safecenter");
                }
            }
        }
    }

    public final void openVivoSecure() {
        launchApp("com.iqoo.secure");
    }

    public final void openMeizuSafeCenter() {
        launchApp("com.meizu.safe");
    }

    public final void openSamsungDeviceCare() {
        try {
            launchApp("com.samsung.android.sm_cn");
        } catch (Exception e) {
            launchApp("com.samsung.android.sm");
        }
    }

    public final void openSmartisanSecurity() {
        launchApp("com.smartisanos.security");
    }

    public final void launchApp(String pkg) {
        // PackageManager returns null from getLaunchIntentForPackage when the package is not
        // installed or has no launcher entry.
        ActivityUtils.startActivity(context.getPackageManager().getLaunchIntentForPackage(pkg));
    }

    public final void startActivityByComponent(String pkg, String cls) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        // NEW_TASK keeps the start valid even when it is issued from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }


}
