/*
 * Turns a navigation load bundle into shared load state, decides from that state whether and how a
 * route search is needed, and then starts that search. Control runs in three steps:
 * reloadFromBundle parses the bundle into loadDataState, onLoadDataReady runs handleLoadData to
 * adjust the stored RoutePlanResult and compute a route search type, and onRouteSearchStart reads
 * that type back and dispatches to a search path. loadDataState, routeSelectState and
 * routePlanState are shared with other services, and every step reads what the step before it
 * wrote. The steps must therefore run in that order. Each search path applies the stored result to
 * routePlanState before handing work to a background worker.
 */
package com.baidu.navisdk.b4nav.service.load

import android.os.Bundle
import android.text.TextUtils
import com.baidu.baidunavis.maplayer.GeoPointUtil
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.api.routeexttab.RouteExtTabManager
import com.baidu.navisdk.api.routeplan.RoutePlanApi
import com.baidu.navisdk.api.routeplan.data.RoutePlanResult
import com.baidu.navisdk.api.routeplan.interfaces.RouteDataSource
import com.baidu.navisdk.api.routeprefer.RoutePreferManager
import com.baidu.navisdk.b4nav.NavCallbackService
import com.baidu.navisdk.b4nav.NavContext
import com.baidu.navisdk.b4nav.framework.service.CoreService
import com.baidu.navisdk.b4nav.func.bindroute.BindRouteState
import com.baidu.navisdk.b4nav.func.idss.IdssFunc
import com.baidu.navisdk.b4nav.func.limit.LimitFunc
import com.baidu.navisdk.b4nav.func.virtualhuman.VirtualHumanFunc
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.RoutePlanNotifier
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.service.routeplan.RoutePlanStatus
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.StatisticManager
import com.baidu.navisdk.util.statistic.core.StatisticCore
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.NamedWorkerTask
import com.baidu.navisdk.util.worker.lite.WorkerCenter

/**
 * Base service for the pre-navigation page. It is open, so subclasses can override the search
 * decision (needsRouteSearch), preference handling, approach-node insertion and dispatch
 * (handleRouteSearchType) while reusing the state plumbing below.
 */
open class LoadDataService<C : NavContext> : CoreService<C>() {

    /**
     * Created on first use. Both background search tasks switch binding off and hide it before
     * publishing a new result, so the bound-route UI never shows a binding that belongs to the
     * previous plan.
     */
    val bindRouteFunc: BindRouteState by lazy { BindRouteState() }

    /**
     * Set in onBind and cleared in onUnbind. While it is null, parseLoadBundle falls back to
     * back-from-nav false and back-from-other-page true. A null service therefore makes
     * needsRouteSearch return true and forces a search.
     */
    @JvmField
    protected var callbackService: NavCallbackService? = null

    override fun onBind() {
        // If no service is registered under the key, the safe cast leaves the field null rather
        // than failing.
        callbackService = getNavContext().getService("b4nav_callback_service") as NavCallbackService?
    }

    override fun onUnbind() {
        callbackService = null
    }

    override fun reloadFromBundle() {
        // Passes false, so the end-node UID check reads the regular route plan result rather than
        // the reload result.
        parseLoadBundle(loadDataState().getLoadBundle(), false)
    }

    override fun getServiceName() = "LoadDataService"

    override fun onRouteSearchStart() {
        handleRouteSearchType()
    }

    private fun parseLoadBundle(loadBundle: android.os.Bundle?, isReload: Boolean) {
        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(
                TAG, "parseLoadBundle --> " + "isReload = " + isReload + ", " + "loadBundle = " + loadBundle
            )
        }
        // A fresh LoadParams is built on every parse. Every field below is overwritten from this
        // bundle, not merged with earlier values.
        val loadParams = LoadParams().also { it.parseBundle(loadBundle) }
        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(TAG, "parseLoadBundle --> loadParams = $loadParams")
        }
        loadDataState().setLoadParams(loadParams)
        loadDataState().setFromNavPage(isFromNavPage(loadParams))
        // The two callback defaults differ on purpose. With no callback service, the page is
        // treated as not returning from navigation but as returning from another page.
        loadDataState().setBackFromNav(callbackService?.isBackFromNav() ?: false)
        loadDataState().setBackFromOtherPage(callbackService?.isBackFromOtherPage() ?: true)
        loadDataState().setBackPageType(loadParams.backPageType)
        loadDataState().setEntranceType(loadParams.entranceType)
        loadDataState().setPrevUid(loadParams.prevUid)
        loadDataState().setSelectedUid(loadParams.selectedUid)
        loadDataState().setRouteTag(loadParams.routeTag)
        loadDataState().setEntryType(loadParams.entryType)
        loadDataState().setExtraTag(loadParams.extraTag)
        loadDataState().setExtraInfo(loadParams.extraInfo)
        loadDataState().setExtraData(loadParams.extraData)
        loadDataState().setRoutePlanMrsl(loadParams.routePlanMrsl)
        loadDataState().setRouteIndex(loadParams.routeIndex)
        loadDataState().setSessionId(loadParams.sessionId)
        loadDataState().setOtherMrslList(loadParams.otherMrslList)
        loadDataState().setPushType(loadParams.pushType)
        loadDataState().setPendingFlag(loadParams.pendingFlag)
        // Caches the last selected UID so the end-node comparison below can detect that the
        // destination has changed.
        loadDataState().setSelectedUidCache(loadParams.lastSelectedUid)
        routeSelectState().setRouteSelectFlag(loadParams.routeSelectFlag)
        val loadBundleResult =
            if (isReload) loadDataState().getReloadRoutePlanResult() else loadDataState().getRoutePlanResult()
        // Reconciles the selected UID with the destination. For entry type 7, the selection is
        // kept only when keepSelectedUid is set and the end node has a UID. In that case the
        // previous UID becomes lastSelectedUid and the selected UID becomes the end node's UID;
        // otherwise both are cleared. For other entry types, the selection is cleared when the
        // cached UID is non-empty and differs from the end node's UID. For example, cache "A" and
        // end UID "B" clear it, while an empty cache leaves it untouched.
        if (loadBundleResult?.getEndNode() != null) {
            if (loadParams.entryType == 7) {
                if (loadParams.keepSelectedUid) {
                    if (!TextUtils.isEmpty(loadBundleResult.getEndNode()!!.mUID)) {
                        loadDataState().setPrevUid(loadParams.lastSelectedUid)
                        loadDataState().setSelectedUid(loadBundleResult.getEndNode()!!.mUID)
                    } else {
                        loadDataState().setPrevUid(null)
                        loadDataState().setSelectedUid(null)
                    }
                } else {
                    loadDataState().setPrevUid(null)
                    loadDataState().setSelectedUid(null)
                }
            } else {
                val selectedUidCache = loadDataState().getSelectedUidCache()
                if (!TextUtils.isEmpty(selectedUidCache) && !TextUtils.equals(
                        selectedUidCache, loadBundleResult.getEndNode()!!.mUID
                    )
                ) {
                    loadDataState().setPrevUid(null)
                    loadDataState().setSelectedUid(null)
                }
            }
        }
        // Pre-calc data is stored only when it is present and enabled. Otherwise, whatever
        // pre-calc values the state already holds stay as they are.
        if (loadParams.hasPreCalc && loadParams.preCalcEnabled) {
            loadDataState().setPreCalcRoute(loadParams.preCalcRoute)
            loadDataState().setPreCalcExtra(loadParams.preCalcExtra)
        }
    }

    override fun onLoadDataReady() {
        handleLoadData(loadDataState().getLoadParams())
    }

    private fun handleLoadData(loadParams: LoadParams?) {
        // Nothing has been parsed yet, so there is nothing to decide. This return comes before
        // traceBegin, which keeps traceBegin and traceEnd paired.
        if (loadParams == null) {
            return
        }

        if (NavLogger.B4NAV.isTraceEnabled()) {
            getNavContext().traceBegin(TAG, "handleLoadData")
        }

        // This one RoutePlanResult instance is mutated by the helpers below, each of which writes
        // it back into loadDataState.
        val loadBundleResult = loadDataState().getRoutePlanResult()
        val isLimitFuncChange = isLimitFuncChanged()
        // Has a side effect: when the virtual human changed, the result's preference is reset from
        // the stored preference.
        val isChangeToVirtualHuman = applyVirtualHumanRoute(loadBundleResult)

        val isBackFromNav = loadDataState().isBackFromNav()
        // isHasUpdate starts from needUpdateRoute and feeds the route-update flag and the search
        // type. loadParams.hasUpdate is a separate field, and it is the one saved into
        // loadDataState.
        var isHasUpdate = loadParams.needUpdateRoute
        var isNeedSearch = needsRouteSearch(loadParams, isLimitFuncChange, isChangeToVirtualHuman)

        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(TAG, "handleLoadData --> isBackFromOtherPage = ${loadDataState().isBackFromOtherPage()}")
            NavLogger.B4NAV.debug(TAG, "handleLoadData --> loadParams $loadParams")
            NavLogger.B4NAV.debug(TAG, "handleLoadData --> isLimitChanged $isLimitFuncChange")
            NavLogger.B4NAV.debug(TAG, "handleLoadData --> isChangeToVirtualHuman $isChangeToVirtualHuman")
        }
        if (isLimitFuncChange) {
            // Only when returning from a non-navigation page does a limit change reset the
            // result's preference from the stored preference for this context's key.
            if (loadDataState().isBack() && !isBackFromNav) {
                val limitFunc = getFunc<LimitFunc>("LimitFunc")
                if (limitFunc != null && loadBundleResult != null) {
                    loadBundleResult.setPrefer(
                        RoutePreferManager.provider.get().getPrefer(mContext.getPreferKey())
                    )
                }
            }
            UserOpStatistics.getInstance().addOp("2.n.4")
        }

        // The order of the next calls matters. applyRouteParams sets the entry type first, and
        // handleRouteUniqIdParams may then overwrite it with 47 or 29 and replace the extra
        // bundle.
        updateRoutePreferLimit(loadParams)
        applyRouteParams(loadParams, loadBundleResult)
        // Once a route uniq id has been handled, an update is no longer reported for this load.
        if (handleRouteUniqIdParams(loadParams, loadBundleResult)) {
            isHasUpdate = false
        }
        // The result of addApproachNode is OR-ed with the search decision. If the node is not
        // added, for example because there are already 15 via nodes, an earlier trigger still
        // keeps isNeedSearch true.
        if (loadDataState().isApproachEnabled()) {
            isNeedSearch = addApproachNode(loadParams, loadBundleResult) || isNeedSearch
        }
        if (!isBackFromNav) {
            // On a return that no trigger marked for search, a route plan id that differs from the
            // engine's forces a search. The limit preference is then applied so the new search
            // uses it.
            if (!isNeedSearch && loadDataState().isBack()) {
                isNeedSearch = isRoutePlanIdChanged()
                if (isNeedSearch) {
                    applyLimitPrefer()
                }
            }
        }
        // A successful pre-calculation counts as a route update.
        if (updatePreCalcFlag(loadParams)) {
            isHasUpdate = true
        }

        // Runs after the uniq-id and approach steps, so the extras are added on top of any bundle
        // those steps installed.
        applyBundleExtras(loadParams, loadBundleResult)

        applySelectedRouteIdx(loadParams)

        // Uses the final isNeedSearch and isHasUpdate values, so it must run after every step
        // above that can change them.
        updateRouteSearchState(loadParams, isNeedSearch, isHasUpdate)

        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(
                TAG, "handleLoadData --> isBack = ${loadDataState().isBack()}, isBackFromNav = $isBackFromNav" +
                        ", isHasUpdate = ${loadParams.hasUpdate}, isNeedSearch = $isNeedSearch" +
                        ", curRouteIndex = ${routeSelectState().getCurRouteIndex()}"
            )
        }
        // These stored values are what handleRouteSearchType reads later, when onRouteSearchStart
        // fires.
        loadDataState().setHasUpdate(loadParams.hasUpdate)
        loadDataState().setNeedSearch(isNeedSearch)
        loadDataState().setRouteSearchType(
            computeRouteSearchType(loadParams, isNeedSearch, isHasUpdate)
        )

        val entryType = loadParams.entryType
        // The load time is recorded on a first entry, and on a return only when the entry type is
        // one of the listed codes.
        if (!loadDataState().isBack() || entryType == 4 || entryType == 6 || entryType == 20 || entryType == 21 ||
            entryType == 33 || entryType == 23 || entryType == 24 || entryType == 25
        ) {
            StatisticManager.getInstance().setLoadTime(System.currentTimeMillis())
        }

        if (NavLogger.B4NAV.isTraceEnabled()) {
            getNavContext().traceEnd(TAG, "handleLoadData")
        }
    }

    /**
     * A search is needed if any one trigger holds: returning from another page, a forced search, a
     * limit change or a virtual-human change.
     */
    open fun needsRouteSearch(loadParams: LoadParams, isLimitChanged: Boolean, isChangeToVirtualHuman: Boolean): Boolean {
        return loadDataState().isBackFromOtherPage() || loadParams.forceSearch || isLimitChanged || isChangeToVirtualHuman
    }

    /**
     * Copies optional load parameters into the result's extra bundle. Each key is written only
     * when its parameter is present (non-empty string, non-zero push type, route index of 0 or
     * more, non-empty list). The bundle is created only when needed, so keys already in it are
     * kept. asr_to_service is written whenever skipAsrToService is false, even if asrToService is
     * empty.
     */
    fun applyBundleExtras(loadParams: LoadParams?, loadBundleResult: RoutePlanResult?) {
        // With no result there is nothing to attach the extras to, and the state is left
        // untouched.
        if (loadBundleResult == null) {
            return
        }
        if (loadParams != null && !TextUtils.isEmpty(loadParams.openApiSrc)) {
            if (loadBundleResult.getExtraBundle() == null) {
                loadBundleResult.setExtraBundle(Bundle())
            }
            loadBundleResult.getExtraBundle()!!.putString("src_open_api", loadParams.openApiSrc)
        }

        if (loadParams != null && loadParams.pushType != 0) {
            if (loadBundleResult.getExtraBundle() == null) {
                loadBundleResult.setExtraBundle(Bundle())
            }
            loadBundleResult.getExtraBundle()!!.putInt("push_type", loadParams.pushType)
        }

        if (loadParams != null && !TextUtils.isEmpty(loadParams.routePlanMrsl)) {
            if (loadBundleResult.getExtraBundle() == null) {
                loadBundleResult.setExtraBundle(Bundle())
            }
            loadBundleResult.getExtraBundle()!!.putString("route_plan_mrsl", loadParams.routePlanMrsl)
        }

        if (loadParams != null && loadParams.routeIndex >= 0) {
            if (loadBundleResult.getExtraBundle() == null) {
                loadBundleResult.setExtraBundle(Bundle())
            }
            loadBundleResult.getExtraBundle()!!.putInt("route_index", loadParams.routeIndex)
        }

        if (loadParams != null && !TextUtils.isEmpty(loadParams.sessionId)) {
            if (loadBundleResult.getExtraBundle() == null) {
                loadBundleResult.setExtraBundle(Bundle())
            }
            loadBundleResult.getExtraBundle()!!.putString("route_plan_session_id", loadParams.sessionId)
        }

        if (loadParams?.otherMrslList != null && loadParams.otherMrslList.size != 0) {
            if (loadBundleResult.getExtraBundle() == null) {
                loadBundleResult.setExtraBundle(Bundle())
            }
            loadBundleResult.getExtraBundle()!!.putStringArray("otherMrslList", loadParams.otherMrslList)
        }

        if (loadParams != null && loadParams.isFromLlm) {
            if (loadBundleResult.getExtraBundle() == null) {
                loadBundleResult.setExtraBundle(Bundle())
            }
            loadBundleResult.getExtraBundle()!!.putBoolean("is_from_llm", loadParams.isFromLlm)
        }

        if (loadParams != null && !loadParams.skipAsrToService) {
            if (loadBundleResult.getExtraBundle() == null) {
                loadBundleResult.setExtraBundle(Bundle())
            }
            loadBundleResult.getExtraBundle()!!.putString("asr_to_service", loadParams.asrToService)
        }

        // Writes the result back so later readers of loadDataState see the extras.
        loadDataState().setRoutePlanResult(loadBundleResult)
    }

    /**
     * Returns true when the route uniq id was consumed. With a non-empty id, the result's extra
     * bundle is replaced by a new bundle that holds only route_uniq_id, and the entry type becomes
     * 47. True is returned even when there is no result. With an empty id, the entry type becomes
     * 29, and true is returned only if the result already has via nodes.
     */
    fun handleRouteUniqIdParams(loadParams: LoadParams, loadBundleResult: RoutePlanResult?): Boolean {
        if (loadParams.withRouteUniqId) {
            if (!TextUtils.isEmpty(loadParams.routeUniqId)) {
                val routeUniqIdBundle = Bundle()
                routeUniqIdBundle.putString("route_uniq_id", loadParams.routeUniqId)
                loadBundleResult?.apply {
                    setExtraBundle(routeUniqIdBundle)
                    setEntryType(47)
                    loadDataState().setRoutePlanResult(this)
                }
                return true
            } else {
                loadBundleResult?.apply {
                    setEntryType(29)
                    loadDataState().setRoutePlanResult(this)
                    if (loadBundleResult.getViaNodes().size > 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * On a first entry, or on an update while a limit preference exists, and only when LimitFunc
     * is present, writes the current stored preference back through updatePrefer under the
     * context's preference key.
     */
    open fun updateRoutePreferLimit(loadParams: LoadParams) {
        if ((!loadDataState().isBack() || (loadParams.hasUpdate && loadDataState().isHasLimitPrefer())) &&
            getFunc<LimitFunc>("LimitFunc") != null
        ) {
            val preferProvider = RoutePreferManager.provider
            preferProvider.get().updatePrefer(
                mContext.getPreferKey(),
                preferProvider.get().getPrefer(mContext.getPreferKey())
            )
        }
    }

    /**
     * Hands the result to RoutePlanService as message 2, with the result in paramA. Nothing is
     * sent when there is no result.
     */
    open fun sendRoutePlanMessage(loadBundleResult: RoutePlanResult?) {
        if (loadBundleResult == null) {
            return
        }
        getNavContext().obtainMessage().setTarget("RoutePlanService").setWhat(2)
            .putParam("paramA", loadBundleResult).send()
    }

    /**
     * Builds a via node from the location fields of the load parameters. It returns null only when
     * the parameters are null, and the coordinates are converted with toInt before the geo point
     * is created.
     */
    fun buildRoutePlanNode(loadParams: LoadParams?): RoutePlanNode? {
        if (loadParams == null) {
            return null
        }
        val approachNode = RoutePlanNode()
        approachNode.setName(loadParams.name)
        approachNode.setUID(loadParams.uid)
        approachNode.setCityName(loadParams.cityName)
        approachNode.setDistrictID(loadParams.districtId)
        approachNode.setFrom(1)
        approachNode.setNodeType(1)
        approachNode.setUserPokingPoint(loadParams.userPokingPoint)
        val geoPoint = GeoPointUtil.createGeoPoint(loadParams.pointX.toInt(), loadParams.pointY.toInt())
        approachNode.setGeoPoint(geoPoint)
        return approachNode
    }

    /**
     * Appends the location from the load parameters as a via node and returns whether it was
     * added. A result that already holds 15 via nodes is rejected with a toast. For example, 14
     * existing nodes become 15, and 15 is the count reported to statistics.
     */
    open fun addApproachNode(loadParams: LoadParams, loadBundleResult: RoutePlanResult?): Boolean {
        // Checked again here even though handleLoadData already checks it, so calls from
        // subclasses or other callers are guarded too.
        if (!loadDataState().isApproachEnabled()) {
            return false
        }
        if (loadBundleResult == null) {
            return false
        }

        if (loadBundleResult.getViaNodes().size >= 15) {
            if (NavLogger.B4NAV.isDebugEnabled()) {
                NavLogger.B4NAV.debug(
                    TAG, "handleLoadData --> approach node count is more than 15 !!!"
                )
            }
            getNavContext().showToast("途经点最多可添加15个")
            return false
        }
        val approachNode: RoutePlanNode? = buildRoutePlanNode(loadParams)
        if (approachNode == null) {
            if (NavLogger.ROUTE_RESULT.isDebugEnabled()) {
                NavLogger.ROUTE_RESULT.debug(TAG, "doOnLoadData --> approach node is null!!!")
            }
            return false
        }
        loadBundleResult.addViaNode(approachNode)
        loadDataState().setRoutePlanResult(loadBundleResult)
        val size = loadBundleResult.getViaNodes().size

        // The callback service is told about the new node only after the result is stored, so it
        // sees the updated via list.
        callbackService?.onApproachNodeAdded(approachNode)

        UserOpStatistics.getInstance().addOpArgs(
            "2.a", "5", size.toString(), null
        )
        return true
    }

    /**
     * Overwrites only the fields whose has-flag is set, and leaves the other fields of the result
     * as they were.
     */
    fun applyRouteParams(loadParams: LoadParams, loadBundleResult: RoutePlanResult?) {
        if (loadBundleResult == null) {
            return
        }
        if (loadParams.hasEntryType) {
            loadBundleResult.setEntryType(loadParams.entryType)
        }
        if (loadParams.hasPrefer) {
            loadBundleResult.setPrefer(loadParams.prefer)
        }
        if (loadParams.hasRouteFlag) {
            loadBundleResult.setRouteFlag(loadParams.routeFlag)
        }
        loadDataState().setRoutePlanResult(loadBundleResult)
    }

    fun updateRouteSearchState(loadParams: LoadParams, isNeedSearch: Boolean, isHasUpdate: Boolean) {
        // The route-update flag is written only on a first entry, a return from navigation, a
        // pending search, or an update while a limit preference exists. Otherwise the previous
        // value stays.
        if (!loadDataState().isBack() || loadDataState().isBackFromNav() || isNeedSearch ||
            (loadParams.hasUpdate && loadDataState().isHasLimitPrefer())
        ) {
            routeSelectState().setRouteUpdate(isHasUpdate)
        }
        // A locked route never reports an update, whatever was set above.
        if (routeSelectState().isRouteLocked()) {
            routeSelectState().setRouteUpdate(false)
        }
    }

    /**
     * Pre-calculation is attempted only on a first entry with entry type 6. The ready flag is
     * always written, so a stale true from an earlier load is cleared to false.
     */
    fun updatePreCalcFlag(loadParams: LoadParams): Boolean {
        val isRouteReady = if (!loadDataState().isBack() && loadParams.entryType == 6) {
            isAlreadyPreCalcRoute(loadParams)
        } else {
            false
        }
        routeSelectState().setPreCalcReady(isRouteReady)
        return isRouteReady
    }

    /**
     * Returns whether the virtual human changed, even when there is no result to update. When
     * there is a result, its preference is reset from the stored preference and the result is
     * saved back.
     */
    private fun applyVirtualHumanRoute(routePlanResult: RoutePlanResult?): Boolean {
        val virtualHumanFunc = getFunc<VirtualHumanFunc<*>>("VirtualHuman")
        val virtualHumanChanged = virtualHumanFunc != null && virtualHumanFunc.isVirtualHumanChanged()
        if (virtualHumanChanged && routePlanResult != null) {
            routePlanResult.setPrefer(
                RoutePreferManager.provider.get().getPrefer(mContext.getPreferKey())
            )
            loadDataState().setRoutePlanResult(routePlanResult)
        }
        return virtualHumanChanged
    }

    /**
     * Maps the load outcome to a search type; ret is the search decision. On a quiet return (not
     * from navigation, no update, no search), the type comes from the current planning status. If
     * no plan is loading, a long-distance plan gives 4 and anything else gives 0. If a plan is
     * loading, an engine request with status 2 gives 3 and anything else gives 1. Otherwise, a
     * first entry gives 2 with an update or 1 without, a needed search gives 1, a return from
     * navigation gives 3, an update with a limit preference gives 1, and any other case gives 0.
     */
    fun computeRouteSearchType(loadParams: LoadParams, ret: Boolean, isHasUpdate: Boolean): Int {
        var isHandled = false
        var routeSearchType = 0
        // Because this branch requires not coming back from navigation, a return from navigation
        // always reaches the fallback chain below and gets 3 unless a search is needed.
        if (loadDataState().isBack() && !loadDataState().isBackFromNav() && !loadParams.hasUpdate && !ret) {
            if (routePlanState().getStatus() != RoutePlanStatus.LOADING) {
                if (routePlanState().isLongDistance()) {
                    routeSearchType = 4
                }
            } else {
                val engineRequest = BNRoutePlaner.getInstance().getCurrentRequest()
                routeSearchType = if (engineRequest != null && engineRequest.getStatus() == 2) {
                    3
                } else {
                    1
                }
            }
            isHandled = true
        }
        if (!isHandled) {
            if (!loadDataState().isBack()) {
                routeSearchType = if (isHasUpdate) 2 else 1
            } else if (ret) {
                routeSearchType = 1
            } else if (loadDataState().isBackFromNav()) {
                routeSearchType = 3
            } else if (loadParams.hasUpdate && loadDataState().isHasLimitPrefer()) {
                routeSearchType = 1
            }
        }
        return routeSearchType
    }

    private fun isLimitFuncChanged(): Boolean {
        val limitFunc = getFunc<LimitFunc>("LimitFunc")
        return limitFunc != null && limitFunc.isLimitChanged()
    }

    /**
     * A mismatch means the engine holds a different plan from the one this page last recorded, so
     * the page must search again.
     */
    private fun isRoutePlanIdChanged(): Boolean {
        val b4navId = routePlanState().getRoutePlanId()
        val engineId = BNRoutePlaner.getInstance().getEngineRoutePlanId()
        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(TAG, "b4nav rp id:$b4navId")
            NavLogger.B4NAV.debug(TAG, "engine rp id  $engineId")
        }
        return b4navId != engineId
    }

    /**
     * The reset flag is set before the commit so that the committed statistics include it.
     */
    private fun resetEngineRoutePlan() {
        BNRoutePlaner.getInstance().clearRoutePlan()
        StatisticManager.getInstance().engineReset = true
        StatisticManager.getInstance().commitRoutePlanStat()
    }

    fun noOpRouteSearch() {
    }

    private fun applyLimitPrefer() {
        val routePlanResult = loadDataState().getRoutePlanResult()
        val limitFunc = getFunc<LimitFunc>("LimitFunc")
        // Fills in the stored preference only when the result's preference is below 1 and
        // LimitFunc is present. An explicit preference is left alone.
        if (routePlanResult != null && routePlanResult.getPrefer() < 1 && limitFunc != null) {
            routePlanResult.setPrefer(
                RoutePreferManager.provider.get().getPrefer(mContext.getPreferKey())
            )
        }
    }

    private fun refreshRouteExtTab() {
        RouteExtTabManager.provider.get().refresh(getNavContext().getRouteExtTabKey())
    }

    open fun handleRouteSearchType() {
        // Reads the type stored by handleLoadData, so this dispatch depends on onLoadDataReady
        // having run first.
        val routeSearchType = loadDataState().getRouteSearchType()
        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(TAG, "handleRouteSearchType --> routeSearchType = $routeSearchType")
        }
        // The result is read at dispatch time, so any change made to loadDataState after the load
        // is included.
        val loadBundleResult = loadDataState().getRoutePlanResult()
        // 1: hand over to RoutePlanService, 2: with cars, 3: with engine pb, 4: parse second pb only
        when (routeSearchType) {
            1 -> {
                sendRoutePlanMessage(loadBundleResult)
            }

            2 -> {
                searchRouteWithCars()
            }

            3 -> {
                searchRouteWithPb()
            }

            4 -> {
                parseSecondPbWithoutSearch()
            }

            else -> noOpRouteSearch()
        }
    }

    open fun isRouteSearchDisabled(): Boolean = false

    /**
     * Used for search type 4. When the engine already holds a built long-distance route, it
     * applies the stored result and, after 500 ms, posts a simulated second-part success instead
     * of searching again.
     */
    fun parseSecondPbWithoutSearch() {
        val isLongDistance = routePlanState().isLongDistance()
        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(
                TAG,
                "notSearchRouteButParseSecondPb --> isLongDistance = $isLongDistance"
            )
        }
        // Returns early if the plan is not long distance, if the build message already arrived
        // before the page was hidden, or if the engine has no built route at the current build
        // index.
        if (!isLongDistance) {
            return
        }
        val isReceiveBuildMsgBeforeHide = routeSelectState().isReceiveBuildMsgBeforeHide()
        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(
                TAG,
                "notSearchRouteButParseSecondPb --> isReceiveBuildMsgBeforeHide = $isReceiveBuildMsgBeforeHide"
            )
        }
        if (isReceiveBuildMsgBeforeHide) {
            return
        }
        if (!BNRoutePlaner.getInstance().isBuildRouteReady(false, routeSelectState().getBuildRouteIndex())) {
            if (NavLogger.B4NAV.isDebugEnabled()) {
                NavLogger.B4NAV.debug(
                    TAG,
                    "notSearchRouteButParseSecondPb --> is not build route ready!!!"
                )
            }
            return
        }
        routePlanState().applyRoutePlanResult(loadDataState().getRoutePlanResult())
        // Submitted with the same code 10002 as the two search tasks below.
        WorkerCenter.submitDelayed(
            SecondPbWorkerTask("BNWorkerCenter::notSearchRouteButParseSecondPb"),
            10002, 500L
        )
    }

    /**
     * Used for search type 2. On the calling thread, it applies the stored result, increments the
     * request counter and installs a fresh result as both current and pending. The worker then
     * resets the plan, hides the IDSS state, refreshes the tab and delivers a newly created result
     * with source WITH_CARS.
     */
    fun searchRouteWithCars() {
        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(TAG, "searchRouteWithCars!!!")
        }
        val routePlanResult = loadDataState().getRoutePlanResult()
        routePlanState().applyRoutePlanResult(routePlanResult)

        routePlanState().getRequestCounter().incrementAndGet()
        val newResult = routePlanState().createRoutePlanResult()
        routePlanState().setCurrentResult(newResult)
        routePlanState().setPendingResult(newResult)

        WorkerCenter.submit(object : NamedWorkerTask("BNWorkerCenter::searchRouteWithCars") {
            override fun run() {
                // Looks the callback service up again inside the task instead of using the field,
                // and does nothing if none is registered.
                val callbackService =
                    getNavContext().getService("b4nav_callback_service") as NavCallbackService?
                val idssFunc = getFunc<IdssFunc>("IdssFunc")
                val idssState = idssFunc?.state
                if (callbackService == null) {
                    return
                }
                // The status is set to SUCCESS before the plan is reset and the result is rebuilt,
                // so observers triggered by the refresh see a finished state.
                routePlanState().setStatus(RoutePlanStatus.SUCCESS)
                bindRouteFunc.setBindEnabled(false)
                bindRouteFunc.setBindShown(false)
                routePlanState().resetRoutePlan()
                // Only a visible selection page is asked to refresh.
                if (routeSelectState().isShowing()) {
                    callbackService.onRouteRefresh()
                }
                idssState?.setVisible(false)
                idssState?.setReady(false)
                refreshRouteExtTab()
                // A second result is created here, separate from the one installed before
                // submission, and only a non-null one is delivered.
                val routePlanResult = routePlanState().createRoutePlanResult()
                if (routePlanResult != null) {
                    RoutePlanApi.provider.get().onRoutePlanResult(routePlanResult, RouteDataSource.WITH_CARS)
                }
                idssFunc?.refreshIdss()
            }
        }, 10002)

        // Runs after the submit call on the calling thread. When the selection page is not
        // showing, the engine plan is cleared and the reset statistics are committed.
        if (!routeSelectState().isShowing()) {
            resetEngineRoutePlan()
        }
    }

    /**
     * Used for search type 3. It prepares the state the same way as searchRouteWithCars, then
     * publishes the engine's existing route data with source WITH_ENGINE_PB instead of refreshing
     * through the callback service. It does not reset the engine.
     */
    fun searchRouteWithPb() {
        if (NavLogger.B4NAV.isDebugEnabled()) {
            NavLogger.B4NAV.debug(TAG, "searchRouteWithPb!!!")
        }
        val routePlanResult = loadDataState().getRoutePlanResult()
        routePlanState().applyRoutePlanResult(routePlanResult)

        routePlanState().getRequestCounter().incrementAndGet()
        val newResult = routePlanState().createRoutePlanResult()
        routePlanState().setCurrentResult(newResult)
        routePlanState().setPendingResult(newResult)

        WorkerCenter.submit(object : NamedWorkerTask("BNWorkerCenter::searchRouteWithPb") {
            override fun run() {
                val routePb = BNRoutePlaner.getInstance().getRoutePb()
                // Without route bytes from the engine there is nothing to publish, so the state
                // prepared before submission is left as it is.
                if (routePb == null || routePb.size == 0) {
                    return
                }
                val idssFunc = getFunc<IdssFunc>("IdssFunc")
                val idssState = idssFunc?.state
                bindRouteFunc.setBindEnabled(false)
                bindRouteFunc.setBindShown(false)
                routePlanState().resetRoutePlan()
                // The pre-selection is cleared with -1 so the new result does not inherit an index
                // from the previous plan.
                routeSelectState().setPreSelectIndex(-1)
                idssState?.setVisible(false)
                idssState?.setReady(false)
                val routePlanResult = routePlanState().createRoutePlanResult()
                if (routePlanResult != null) {
                    RoutePlanApi.provider.get().onRoutePlanResult(routePlanResult, RouteDataSource.WITH_ENGINE_PB)
                }
                idssFunc?.refreshIdss()
            }
        }, 10002)
    }

    /**
     * Asks the engine to pre-calculate from the result's start node and route nodes, and returns
     * the engine's answer. It returns false when there is no result, no parameters or no route
     * nodes.
     */
    private fun isAlreadyPreCalcRoute(loadParams: LoadParams?): Boolean {
        val routePlanResult = loadDataState().getRoutePlanResult()
        if (routePlanResult != null && loadParams != null) {
            val startNode = routePlanResult.getStartNode()
            val routeNodes = routePlanResult.getRouteNodes()
            val preCalcBundle = Bundle()
            if (routeNodes.isEmpty()) {
                return false
            }
            val ret = BNRoutePlaner.getInstance().preCalcRoute(startNode, routeNodes, loadParams.entryType, preCalcBundle)
            // The KPI event is sent only on success. Any exception, including a failed model cast,
            // is logged and swallowed so it cannot stop the load.
            if (ret) {
                try {
                    val routePlanModel = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
                    StatisticCore.getInstance().onKpiEvent(
                        routePlanModel.getKpiSession(), routePlanModel.getKpiStart(),
                        "route_plan", routePlanModel.getKpiSource(), ""
                    )
                } catch (e: Exception) {
                    if (NavLogger.B4NAV.isDebugEnabled()) {
                        NavLogger.B4NAV.debug(TAG, "kpi 统计 exception = $e")
                    }
                }
            }
            // Called whether or not pre-calculation succeeded, always with the bundle that
            // preCalcRoute was given.
            BNRoutePlaner.getInstance().onPreCalcFinished(preCalcBundle)
            if (NavLogger.B4NAV.isDebugEnabled()) {
                NavLogger.B4NAV.debug(TAG, "isAlreadyPreCalcRoute -->  ret = $ret")
            }
            return ret
        }
        return false
    }

    /**
     * True only for the four navigation-page back types. Any other value, including null, gives
     * false.
     */
    private fun isFromNavPage(loadParams: LoadParams): Boolean {
        return TextUtils.equals(
            loadParams.backPageType,
            "from_pro_nav_page"
        ) || TextUtils.equals(
            loadParams.backPageType,
            "from_light_nav_page"
        ) || TextUtils.equals(
            loadParams.backPageType,
            "from_simulation_nav_page"
        ) || TextUtils.equals(
            loadParams.backPageType,
            "from_commute_nav_page"
        )
    }

    private fun applySelectedRouteIdx(loadParams: LoadParams) {
        // Only indexes 0 to 2 are applied, so -1 or 3 from the bundle leaves the current selection
        // unchanged.
        if (loadParams.routeIndex >= 0 && loadParams.routeIndex <= 2) {
            routeSelectState().setSelectRouteIndex(loadParams.routeIndex)
        }
        // On a return from navigation, the guidance engine's selected index overrides the bundle's
        // index.
        if (loadDataState().isBackFromNav()) {
            routeSelectState().setSelectRouteIndex(JNIGuidanceControl.getInstance().selectRouteIdx)
        }
    }

    /**
     * Posted by parseSecondPbWithoutSearch. It notifies route-plan observers and dispatches
     * message 18 on the engine for the current request, with -1 as the extra argument, standing in
     * for a second-part message that was not received.
     */
    class SecondPbWorkerTask(name: String) : NamedWorkerTask(name) {
        override fun run() {
            if (NavLogger.B4NAV.isDebugEnabled()) {
                NavLogger.B4NAV.debug(
                    "BNWorkerCenter",
                    "notSearchRouteButParseSecondPb --> 在驾车页隐藏之前没有收到二片消息，模拟发送一个二片成功消息!!!"
                )
            }
            RoutePlanNotifier.notifyObservers(BNRoutePlaner.getInstance().getCurrentRequest(), 18)
            BNRoutePlaner.getInstance().dispatchMessage(BNRoutePlaner.getInstance().getCurrentRequest(), 18, -1)
        }
    }
}
