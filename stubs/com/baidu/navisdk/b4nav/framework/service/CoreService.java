// Stand-in for Baidu Navi SDK's CoreService: a part of the route-results page with the page lifecycle.
package com.baidu.navisdk.b4nav.framework.service;

import com.baidu.navisdk.b4nav.NavContext;

public abstract class CoreService<C extends NavContext> {
    protected C context;
    private final PageParams pageParams = new PageParams();
    private final RouteState routeState = new RouteState();

    public abstract String getName();

    public void attach(C context) {
        this.context = context;
    }

    public C getContext() {
        return context;
    }

    public PageParams getPageParams() {
        return pageParams;
    }

    public RouteState getRouteState() {
        return routeState;
    }

    public void onCreate() { }
    public void onStart() { }
    public void onResume() { }
    public void onPause(boolean enable) { }
    public void onStop() { }
    public void onDestroy() { }

    /** How the page was opened. */
    public static class PageParams {
        public boolean preRoutePlan, naviMapInUse, naviMapReused;
        public int mapModeParam;

        public boolean isPreRoutePlan() { return preRoutePlan; }
        public boolean isNaviMapInUse() { return naviMapInUse; }
        public boolean isNaviMapReused() { return naviMapReused; }
        public int getMapModeParam() { return mapModeParam; }
    }

    /** The routes on the page. */
    public static class RouteState {
        public boolean longDistance;

        public boolean isLongDistance() { return longDistance; }
    }
}
