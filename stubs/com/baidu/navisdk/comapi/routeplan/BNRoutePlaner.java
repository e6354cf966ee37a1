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

    private final Request currentRequest = new Request();
    private int engineRoutePlanId;
    private byte[] routePb;

    /** The route planner's current request and its status (0 idle, 1 running, 2 done). */
    public static class Request {
        int status;

        public int getStatus() { return status; }
    }

    public Request getCurrentRequest() { return currentRequest; }
    public int getEngineRoutePlanId() { return engineRoutePlanId; }

    public void clearRoutePlan() {
        engineRoutePlanId = 0;
        routePb = null;
        currentRequest.status = 0;
    }

    /** No engine builds routes here, so no route is ever built. */
    public boolean isBuildRouteReady(boolean main, int routeIndex) { return routePb != null; }
    public byte[] getRoutePb() { return routePb; }

    /** Pre-calculation needs the routing engine; without it nothing is pre-calculated. */
    public boolean preCalcRoute(com.baidu.navisdk.api.common.data.RoutePlanNode start,
                                java.util.List<com.baidu.navisdk.api.common.data.RoutePlanNode> nodes, int entryType, android.os.Bundle out) {
        return false;
    }

    public void onPreCalcFinished(android.os.Bundle result) { }

    public void dispatchMessage(Request request, int what, int arg) {
        RoutePlanNotifier.notifyObservers(request, what);
    }

    public void notifyPageEvent(int event) {
        lastPageEvent = event;
    }
}
