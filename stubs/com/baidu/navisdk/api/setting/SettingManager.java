// Stand-in for Baidu Navi SDK's SettingManager: navigation settings kept in memory with their defaults.
package com.baidu.navisdk.api.setting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();
    public static final Companion Companion = new Companion();
    private final Map<Integer, Boolean> plateLimit = new ConcurrentHashMap<>();
    private final Map<Integer, Boolean> pipSwitch = new ConcurrentHashMap<>();
    private int displayMode;

    public static final class Companion {
        public SettingManager getInstance() {
            return INSTANCE;
        }
    }

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public void setPlateLimitEnabled(int vehicle, boolean enabled) {
        plateLimit.put(vehicle, enabled);
    }

    /** 1 when plate-limit avoidance is on for the vehicle kind, else 0. */
    public int getPlateLimitState(int vehicle) {
        return Boolean.TRUE.equals(plateLimit.get(vehicle)) ? 1 : 0;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    public boolean isPipSupported() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O;
    }

    public boolean isPipSwitchOn(int sceneType) {
        return !Boolean.FALSE.equals(pipSwitch.get(sceneType));
    }

    public void setPipSwitch(int sceneType, boolean on) {
        pipSwitch.put(sceneType, on);
    }
}
