// Stand-in for Baidu Navi SDK's BNSettingManager: user navigation settings.
package com.baidu.navisdk.comapi.setting;

public class BNSettingManager {
    private static boolean noviceMode;

    public static boolean isNoviceMode() {
        return noviceMode;
    }

    public static void setNoviceMode(boolean novice) {
        noviceMode = novice;
    }
}
