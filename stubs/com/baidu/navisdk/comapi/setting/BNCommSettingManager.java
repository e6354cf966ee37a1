// Stand-in for Baidu Navi SDK's BNCommSettingManager: common navigation settings (screen orientation mode).
package com.baidu.navisdk.comapi.setting;

public class BNCommSettingManager {
    private static final BNCommSettingManager INSTANCE = new BNCommSettingManager();
    private int screenOrientationMode;

    public static BNCommSettingManager getInstance() {
        return INSTANCE;
    }

    public int getScreenOrientationMode() {
        return screenOrientationMode;
    }

    public void setScreenOrientationMode(int mode) {
        screenOrientationMode = mode;
    }
}
