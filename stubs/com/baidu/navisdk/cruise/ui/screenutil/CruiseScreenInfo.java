// Stand-in for Baidu Navi SDK's CruiseScreenInfo: the screen size the cruise page lays out on.
package com.baidu.navisdk.cruise.ui.screenutil;

import com.baidu.navisdk.util.jar.JarUtils;

public class CruiseScreenInfo {
    public static int screenWidth() {
        return JarUtils.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return JarUtils.getResources().getDisplayMetrics().heightPixels;
    }
}
