/*
 * Tells which vendor ROM the phone runs, from the ROM's own system properties, so push, power and
 * notification settings can take the vendor's path.
 */
package com.car.portalDriver.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class RomUtils2 {

    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_HONOR = "Honor";

    private static String sName;
    private static String sVersion;

    private static String getProp(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null ? "" : value;
        } catch (Throwable e) {
            return "";
        }
    }

    private static synchronized void check() {
        if (sName != null) {
            return;
        }
        if (!TextUtils.isEmpty(sVersion = getProp("ro.miui.ui.version.name"))) {
            sName = ROM_MIUI;
        } else if ("HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
            sName = ROM_HONOR;
            sVersion = getProp("ro.build.version.magic");
        } else if (!TextUtils.isEmpty(sVersion = getProp("ro.build.version.emui"))) {
            sName = ROM_EMUI;
        } else if (!TextUtils.isEmpty(sVersion = getProp("ro.build.version.opporom"))) {
            sName = ROM_OPPO;
        } else if (!TextUtils.isEmpty(sVersion = getProp("ro.vivo.os.version"))) {
            sName = ROM_VIVO;
        } else if (!TextUtils.isEmpty(sVersion = getProp("ro.smartisan.version"))) {
            sName = ROM_SMARTISAN;
        } else {
            sVersion = Build.DISPLAY;
            if (sVersion != null && sVersion.toUpperCase().contains(ROM_FLYME)) {
                sName = ROM_FLYME;
            } else {
                sVersion = "";
                sName = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase();
            }
        }
    }

    public static boolean isMiui() {
        return ROM_MIUI.equals(getName());
    }

    public static boolean isEmui() {
        return ROM_EMUI.equals(getName());
    }

    public static boolean isHonor() {
        return ROM_HONOR.equals(getName());
    }

    public static boolean isVivo() {
        return ROM_VIVO.equals(getName());
    }

    public static boolean isOppo() {
        return ROM_OPPO.equals(getName());
    }

    public static boolean isFlyme() {
        return ROM_FLYME.equals(getName());
    }

    public static boolean isSmartisan() {
        return ROM_SMARTISAN.equals(getName());
    }

    public static boolean isHarmonyOs() {
        return !TextUtils.isEmpty(getProp("hw_sc.build.platform.version"));
    }

    public static String getName() {
        check();
        return sName;
    }

    /**
     * ROM 名与版本，如 MIUI V12；识别不出时为空
     */
    public static String getRomName() {
        check();
        return TextUtils.isEmpty(sVersion) ? "" : sName + " " + sVersion;
    }
}
