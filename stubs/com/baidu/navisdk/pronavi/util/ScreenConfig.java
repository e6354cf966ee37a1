// Stand-in for Baidu Navi SDK's ScreenConfig: whether guidance runs full screen (it does not here).
package com.baidu.navisdk.pronavi.util;

public class ScreenConfig {
    private static boolean fullScreen;

    public static boolean isFullScreen() {
        return fullScreen;
    }

    public static void setFullScreen(boolean full) {
        fullScreen = full;
    }
}
