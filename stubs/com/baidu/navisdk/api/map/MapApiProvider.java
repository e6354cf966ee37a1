// Stand-in for Baidu Navi SDK's MapApiProvider: map-wide settings (night mode), kept as set.
package com.baidu.navisdk.api.map;

public class MapApiProvider {
    private static final MapApiProvider INSTANCE = new MapApiProvider();
    private boolean nightMode;

    public static MapApiProvider getInstance() {
        return INSTANCE;
    }

    public void setNightMode(boolean night) {
        nightMode = night;
    }

    public boolean isNightMode() {
        return nightMode;
    }
}
