// Stand-in for Baidu Navi SDK's NavMapModeManager: the map mode of the route page, with a cached copy to restore.
package com.baidu.navisdk.comapi.mapcontrol;

public class NavMapModeManager {
    private static final NavMapModeManager INSTANCE = new NavMapModeManager();
    private int mode, cachedMode, scene;
    private boolean preRoutePlan;

    public static NavMapModeManager getInstance() {
        return INSTANCE;
    }

    public void changeMode(boolean rotateToCurrent, BNMapObserver observer, int mode) {
        this.mode = mode;
        if (observer != null) observer.update(this, 1, mode, null);
    }

    public void reset() { mode = 0; }
    public void cacheMapMode() { cachedMode = mode; }
    public void restoreMapMode() { mode = cachedMode; }
    public void setMapScene(int scene) { this.scene = scene; }
    public void setPreRoutePlanStatus(boolean pre) { preRoutePlan = pre; }
}
