// Stand-in for Baidu Navi SDK's NavMapManager: the navigation map's modes, kept as set.
package com.baidu.navisdk.comapi.mapcontrol;

public class NavMapManager {
    private static final NavMapManager INSTANCE = new NavMapManager();
    private int roadCondition, naviMapMode, mapOverlays;
    private boolean listening = true;

    public static NavMapManager getInstance() {
        return INSTANCE;
    }

    public void removeNaviMapListener() { listening = false; }
    public void handleRoadCondition(int v) { roadCondition = v; }
    public void setNaviMapMode(int v) { naviMapMode = v; }
    public void handleMapOverlays(int v) { mapOverlays = v; }
}
