// Stand-in for Baidu Maps app's ScreenUtils: the width of a map page (the screen width).
package com.baidu.baidumaps.common.util;

import com.baidu.platform.comapi.JNIInitializer;

public class ScreenUtils {
    public static int getPageWidth() {
        return JNIInitializer.getCachedContext().getResources().getDisplayMetrics().widthPixels;
    }
}
