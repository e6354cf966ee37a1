/*
 * Keeps map and route-plan state in step with the route page lifecycle. onStart registers the
 * route-plan listener and caches the map mode. onResume applies the navi mode, scene type, map
 * mode, overlays, night mode and page state. onPause marks the page Invalid. onStop detaches the
 * navi map unless the page params keep it. onDestroy finishes any teardown that onStop skipped and
 * then restores the cached mode.
 */
package com.baidu.navisdk.b4nav.func.mode

import com.baidu.navisdk.FeatureFlags
import com.baidu.navisdk.api.map.MapApiProvider
import com.baidu.navisdk.api.routeplan.RoutePlanApiProvider
import com.baidu.navisdk.b4nav.NavContext
import com.baidu.navisdk.b4nav.framework.service.CoreService
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver
import com.baidu.navisdk.comapi.mapcontrol.MapParams.PageState.Distance
import com.baidu.navisdk.comapi.mapcontrol.MapParams.PageState.PageTag
import com.baidu.navisdk.comapi.mapcontrol.MapParams.PageState.RouteSubPageTag
import com.baidu.navisdk.comapi.mapcontrol.MapParams.PageState.Scene
import com.baidu.navisdk.comapi.mapcontrol.NavMapManager
import com.baidu.navisdk.comapi.mapcontrol.NavMapModeManager
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.module.init.InitStateChecker
import com.baidu.navisdk.ui.util.ImageUtils

class ModeService<C : NavContext> : CoreService<C>() {
    override fun getName(): String {
        return "ModeService"
    }

    /**
     * Set to true when onStop tears down the navi map, and cleared on every resume. onDestroy
     * checks it so that teardown is not repeated.
     */
    private var mapListenerRemoved = false
    private var routePlanListener: ModeRoutePlanListener? = null
    /**
     * The last sub-page sent to the map. onResume and onPause resend it, and onDestroy sets it to
     * Invalid.
     */
    private var routeSubPage: RouteSubPageTag? = null

    override fun onResume() {
        super.onResume()
        mapListenerRemoved = false
        BNRouteGuider.getInstance().setNaviMode(context.getNaviMode())
        BNRoutePlaner.getInstance().setSceneType(1, getSceneType())
        changeMapMode(true, null)
        BNMapController.getDynamicOverlay().showAll(999)
        // Night mode follows the image day flag only when the day/night feature is on; otherwise
        // the map stays in day mode.
        if (FeatureFlags.isDayNightEnabled()) {
            MapApiProvider.getInstance()
                .setNightMode(!ImageUtils.isDayMode())
        } else {
            MapApiProvider.getInstance()
                .setNightMode(false)
        }
        updatePageState(PageTag.Route, routeSubPage)
        if (getPageParams().isPreRoutePlan()) {
            setPreRoutePlanStatus2(true)
        }
    }

    private fun updatePageState(tag: PageTag, subPage: RouteSubPageTag?) {
        routeSubPage = subPage
        val isNoviceMode = BNSettingManager.isNoviceMode()
        val scene = getPageScene()
        // Long only when the route state reports a long distance; otherwise Short.
        val distance = if (getRouteState().isLongDistance()) Distance.Long else Distance.Short
        BNMapController.getInstance().setPageStateToMap(scene, distance, tag, subPage, isNoviceMode)
    }

    /**
     * Vehicle type wins over energy type, so a type-3 vehicle with energy type 1 is still Truck.
     * Energy type 1 gives NewEnergy only when the vehicle type is neither 2 nor 3.
     */
    private fun getPageScene(): Scene = when {
        context.getVehicleType() == 2 -> Scene.Motorcycle
        context.getVehicleType() == 3 -> Scene.Truck
        context.getEnergyType() == 1 -> Scene.NewEnergy
        else -> Scene.Navi
    }

    override fun onStart() {
        super.onStart()
        RoutePlanApiProvider.getInstance().addListener(routePlanListener)
        // Saves the current map mode so that restoreMapMode2 in onDestroy has a mode to return to.
        cacheMapMode2()
    }

    /**
     * Numeric counterpart of getPageScene: vehicle type 2 gives 2 and 3 gives 3; otherwise energy
     * type 1 gives 4 and anything else gives 1.
     */
    fun getSceneType(): Int {
        when (context.getVehicleType()) {
            2 -> return 2

            3 -> return 3

            else -> {
                if (context.getEnergyType() == 1) {
                    return 4
                } else {
                    return 1
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (InitStateChecker.isInitialized()) {
            // Leaves the navi map alone while the page params report it in use or reused.
            // Otherwise it removes the map listener, resets road condition, mode and overlays to
            // 0, and records this in mapListenerRemoved.
            if (!getPageParams().isNaviMapInUse() && !getPageParams().isNaviMapReused()) {
                NavMapManager.getInstance().removeNaviMapListener()
                NavMapManager.getInstance().handleRoadCondition(0)
                NavMapManager.getInstance().setNaviMapMode(0)
                NavMapManager.getInstance().handleMapOverlays(0)
                mapListenerRemoved = true
            }
            if (FrameworkUtils.needSwitchMapScene()) {
                setMapScene2(2)
            }
            BNMapController.getDynamicOverlay().hideAll(999)
        }
        RoutePlanApiProvider.getInstance().removeListener(routePlanListener)
    }

    override fun onPause(enable: Boolean) {
        super.onPause(enable)
        if (InitStateChecker.isInitialized()) {
            // Sends the page state as Invalid but keeps the stored sub-page, so the next resume
            // sends it again.
            updatePageState(PageTag.Invalid, routeSubPage)
            BNRoutePlaner.getInstance().notifyPageEvent(10)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (InitStateChecker.isInitialized()) {
            // When the context asks to skip map restore, neither the teardown nor the map mode
            // restore runs.
            if (!context.isSkipMapRestore() && InitStateChecker.isInitialized()) {
                // Repeats the onStop teardown only if onStop did not already do it.
                if (!mapListenerRemoved) {
                    NavMapManager.getInstance().removeNaviMapListener()
                    NavMapManager.getInstance().handleRoadCondition(0)
                    NavMapManager.getInstance().setNaviMapMode(0)
                    NavMapManager.getInstance().handleMapOverlays(0)
                }
                restoreMapMode2()
                resetMapMode()
            }
        }
        routeSubPage = RouteSubPageTag.Invalid
    }

    fun changeMapMode(rotate2Cur: Boolean, observer: BNMapObserver?) {
        NavMapModeManager.getInstance().changeMode(rotate2Cur, observer, getPageParams().getMapModeParam())
    }

    fun resetMapMode() {
        NavMapModeManager.getInstance().reset()
    }

    fun cacheMapMode2() {
        NavMapModeManager.getInstance().cacheMapMode()
    }

    fun restoreMapMode2() {
        NavMapModeManager.getInstance().restoreMapMode()
    }

    fun setMapScene2(scene: Int) {
        NavMapModeManager.getInstance().setMapScene(scene)
    }

    fun setPreRoutePlanStatus2(isPreRoutePlan: Boolean) {
        NavMapModeManager.getInstance().setPreRoutePlanStatus(isPreRoutePlan)
    }
}
