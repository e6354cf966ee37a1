// Stand-in for Baidu Navi SDK's CoreService: a part of the route-results page with the page lifecycle, the
// page's functions by name, and the shared load, route-select and route-plan state.
package com.baidu.navisdk.b4nav.framework.service;

import android.os.Bundle;

import com.baidu.navisdk.api.routeplan.data.RoutePlanResult;
import com.baidu.navisdk.b4nav.NavContext;
import com.baidu.navisdk.service.routeplan.RoutePlanStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class CoreService<C extends NavContext> {
    protected final String TAG = getClass().getSimpleName();
    protected C context;
    protected C mContext;
    private final PageParams pageParams = new PageParams();
    private final RouteState routeState = new RouteState();
    private final Map<String, Object> funcs = new ConcurrentHashMap<>();
    private final LoadDataState loadDataState = new LoadDataState();
    private final RouteSelectState routeSelectState = new RouteSelectState();
    private final RoutePlanState routePlanState = new RoutePlanState();

    public String getName() {
        return getServiceName();
    }

    public String getServiceName() {
        return getClass().getSimpleName();
    }

    public void attach(C context) {
        this.context = context;
        this.mContext = context;
        onBind();
    }

    public C getContext() { return context; }
    public C getNavContext() { return context; }
    public PageParams getPageParams() { return pageParams; }
    public RouteState getRouteState() { return routeState; }
    public LoadDataState loadDataState() { return loadDataState; }
    public RouteSelectState routeSelectState() { return routeSelectState; }
    public RoutePlanState routePlanState() { return routePlanState; }

    public void registerFunc(String name, Object func) {
        funcs.put(name, func);
    }

    /** The page function registered under the name, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getFunc(String name) {
        return (T) funcs.get(name);
    }

    public void onBind() { }
    public void onUnbind() { }
    public void onCreate() { }
    public void onStart() { }
    public void onResume() { }
    public void onPause(boolean enable) { }
    public void onStop() { }
    public void onDestroy() { }
    public void reloadFromBundle() { }
    public void onLoadDataReady() { }
    public void onRouteSearchStart() { }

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

    /** What the page was loaded with and what it decided to search. */
    public static class LoadDataState {
        private Bundle loadBundle;
        private Object loadParams;
        private RoutePlanResult routePlanResult, reloadRoutePlanResult;
        private int routeSearchType, entranceType, entryType, pendingFlag, pushType, routeIndex = -1;
        private String selectedUidCache, backPageType, extraData, extraInfo, extraTag, prevUid, routePlanMrsl, routeTag,
                selectedUid, sessionId;
        private String[] otherMrslList;
        private Bundle preCalcExtra, preCalcRoute;
        public boolean approachEnabled, back, hasLimitPrefer;
        private boolean backFromNav, backFromOtherPage, fromNavPage, hasUpdate, needSearch;

        public Bundle getLoadBundle() { return loadBundle; }
        public void setLoadBundle(Bundle b) { loadBundle = b; }
        @SuppressWarnings("unchecked")
        public <T> T getLoadParams() { return (T) loadParams; }
        public void setLoadParams(Object p) { loadParams = p; }
        public RoutePlanResult getRoutePlanResult() { return routePlanResult; }
        public void setRoutePlanResult(RoutePlanResult r) { routePlanResult = r; }
        public RoutePlanResult getReloadRoutePlanResult() { return reloadRoutePlanResult; }
        public void setReloadRoutePlanResult(RoutePlanResult r) { reloadRoutePlanResult = r; }
        public int getRouteSearchType() { return routeSearchType; }
        public void setRouteSearchType(int t) { routeSearchType = t; }
        public String getSelectedUidCache() { return selectedUidCache; }
        public void setSelectedUidCache(String s) { selectedUidCache = s; }
        public boolean isApproachEnabled() { return approachEnabled; }
        public boolean isBack() { return back; }
        public boolean isHasLimitPrefer() { return hasLimitPrefer; }
        public boolean isBackFromNav() { return backFromNav; }
        public void setBackFromNav(boolean b) { backFromNav = b; }
        public boolean isBackFromOtherPage() { return backFromOtherPage; }
        public void setBackFromOtherPage(boolean b) { backFromOtherPage = b; }
        public void setFromNavPage(boolean b) { fromNavPage = b; }
        public boolean isFromNavPage() { return fromNavPage; }
        public void setHasUpdate(boolean b) { hasUpdate = b; }
        public void setNeedSearch(boolean b) { needSearch = b; }
        public boolean isNeedSearch() { return needSearch; }
        public void setBackPageType(String s) { backPageType = s; }
        public void setEntranceType(int t) { entranceType = t; }
        public void setEntryType(int t) { entryType = t; }
        public void setExtraData(String s) { extraData = s; }
        public void setExtraInfo(String s) { extraInfo = s; }
        public void setExtraTag(String s) { extraTag = s; }
        public void setOtherMrslList(String[] l) { otherMrslList = l; }
        public void setPendingFlag(int f) { pendingFlag = f; }
        public void setPreCalcExtra(Bundle b) { preCalcExtra = b; }
        public void setPreCalcRoute(Bundle b) { preCalcRoute = b; }
        public void setPrevUid(String s) { prevUid = s; }
        public void setPushType(int t) { pushType = t; }
        public void setRouteIndex(int i) { routeIndex = i; }
        public void setRoutePlanMrsl(String s) { routePlanMrsl = s; }
        public void setRouteTag(String s) { routeTag = s; }
        public void setSelectedUid(String s) { selectedUid = s; }
        public String getSelectedUid() { return selectedUid; }
        public void setSessionId(String s) { sessionId = s; }
    }

    /** The route chosen on the page. */
    public static class RouteSelectState {
        private int buildRouteIndex, curRouteIndex, preSelectIndex = -1, routeSelectFlag, selectRouteIndex;
        public boolean receiveBuildMsgBeforeHide, routeLocked, showing;
        private boolean preCalcReady, routeUpdate;

        public int getBuildRouteIndex() { return buildRouteIndex; }
        public int getCurRouteIndex() { return curRouteIndex; }
        public boolean isReceiveBuildMsgBeforeHide() { return receiveBuildMsgBeforeHide; }
        public boolean isRouteLocked() { return routeLocked; }
        public boolean isShowing() { return showing; }
        public void setPreCalcReady(boolean b) { preCalcReady = b; }
        public void setPreSelectIndex(int i) { preSelectIndex = i; }
        public void setRouteSelectFlag(int f) { routeSelectFlag = f; }
        public void setRouteUpdate(boolean b) { routeUpdate = b; }
        public boolean isRouteUpdate() { return routeUpdate; }
        public void setSelectRouteIndex(int i) { selectRouteIndex = i; curRouteIndex = i; }
    }

    /** The route plan of the page: its status, id and results. */
    public static class RoutePlanState {
        private final AtomicInteger requestCounter = new AtomicInteger();
        private RoutePlanStatus status = RoutePlanStatus.IDLE;
        private RoutePlanResult applied, current, pending;
        private int routePlanId;
        public boolean longDistance;

        public void applyRoutePlanResult(RoutePlanResult r) { applied = r; }
        public RoutePlanResult createRoutePlanResult() { return applied == null ? new RoutePlanResult() : applied.copy(); }
        public AtomicInteger getRequestCounter() { return requestCounter; }
        public int getRoutePlanId() { return routePlanId; }
        public RoutePlanStatus getStatus() { return status; }
        public void setStatus(RoutePlanStatus s) { status = s; }
        public boolean isLongDistance() { return longDistance; }
        public void resetRoutePlan() { routePlanId = 0; current = null; pending = null; }
        public void setCurrentResult(RoutePlanResult r) { current = r; }
        public void setPendingResult(RoutePlanResult r) { pending = r; }
    }
}
