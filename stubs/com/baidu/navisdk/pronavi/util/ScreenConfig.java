// Stand-in for Baidu Navi SDK's ScreenConfig: whether guidance runs full screen (it does not here).
package com.baidu.navisdk.pronavi.util;

public class ScreenConfig {
    private static boolean fullScreen;

    public static boolean isFullScreen() {
        return fullScreen;
    }

    /** The screen mode the guidance page lays out for: the current orientation. */
    public static int getScreenMode() {
        return com.baidu.navisdk.util.jar.JarUtils.getResources().getConfiguration().orientation;
    }

    public static void setFullScreen(boolean full) {
        fullScreen = full;
    }
}
