// Stand-in for blankj AndroidUtilCode's RomUtils: tells the ROM maker from android.os.Build.
package com.blankj.utilcode.util;

import android.os.Build;

public final class RomUtils {
    private RomUtils() {
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
