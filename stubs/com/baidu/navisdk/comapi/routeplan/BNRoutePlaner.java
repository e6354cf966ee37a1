// Stand-in for Baidu Navi SDK's BNRoutePlaner: the route planner's scene and page events, kept as set.
package com.baidu.navisdk.comapi.routeplan;

public class BNRoutePlaner {
    private static final BNRoutePlaner INSTANCE = new BNRoutePlaner();
    private int sceneType;
    private int lastPageEvent;

    public static BNRoutePlaner getInstance() {
        return INSTANCE;
    }

    public void setSceneType(int entry, int sceneType) {
        this.sceneType = sceneType;
    }

    public int getSceneType() {
        return sceneType;
    }

    private final java.util.Map<com.baidu.navisdk.comapi.routeplan.v2.RoutePlanConfig, Boolean> configs = new java.util.LinkedHashMap<>();

    public void registerConfig(com.baidu.navisdk.comapi.routeplan.v2.RoutePlanConfig config, boolean enable) {
        configs.put(config, enable);
    }

    public void unregisterConfig(com.baidu.navisdk.comapi.routeplan.v2.RoutePlanConfig config) {
        configs.remove(config);
    }

    public void notifyPageEvent(int event) {
        lastPageEvent = event;
    }
}
