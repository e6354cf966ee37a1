/*
 * Connects a picture-in-picture controller to the route-guidance UI component lifecycle. API calls
 * with codes 10001 to 10003 request PiP entry, switch PiP on or off, or report whether it is
 * enabled. Entry passes a chain of guards, first in tryEnterPip and then in enterPipMode, before
 * reaching pipController.enterPip. While the component is shown, it sets pipState to true and
 * forwards three FloatViewModel live data streams to the controller; hiding the component reverses
 * both. onInitView hands the controller the container, the root view and this callback, and
 * onRelease and onDestroy pass teardown on to it.
 */
package com.baidu.navisdk.ui.routeguide.pip

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.navisdk.api.setting.SettingManager
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.pronavi.model.ProNaviModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.SimpleModeGuideData
import com.baidu.navisdk.pronavi.data.vm.routeguide.floatview.FloatViewModel
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkService
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.api.common.data.roadcondition.RoadCondition

class PipViewComponent<C : UiContext>(context: C) : RGUiComponent<C>(context),
    PipController.Callback {

    /**
     * The one controller this component owns; all lifecycle, data and API paths end in calls on
     * it.
     */
    private val pipController = PipController()

    /**
     * Resolved on first use and possibly null; every access goes through ?., so a null view model
     * silently skips binding and pipState updates.
     */
    private val floatViewModel by lazy {
        context.getViewModel(FloatViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        pipController.destroy()
    }

    override fun onRelease() {
        super.onRelease()
        pipController.release()
    }

    override fun createView(id: Int, container: View): ViewGroup {
        // The given container itself becomes the root and nothing is inflated; the cast throws if
        // the container is not a ViewGroup.
        rootView = container as ViewGroup
        return container
    }

    override fun getPipEvents(): Array<String> {
        return arrayOf("enter_pip")
    }

    override fun getListenedEvents(): Array<String> {
        return arrayOf("onCreate", "enter_pip")
    }

    /**
     * Code 10001 tracks the event and attempts entry, 10002 tracks it and switches PiP on or off,
     * and 10003 reports isEnabled. All three are handled here, and any other code goes to the base
     * class; the first two return no result.
     */
    override fun handleApiCall(api: ApiRequest): ApiResult? {
        when (api.code) {
            10001 -> {
                context.tracker
                    .setTag("RGUI")
                    .setType(10002)
                    .setAction("enter_pip")
                    .send()
                tryEnterPip()
                return null
            }
            10002 -> {
                context.tracker.setTag("RGUI")
                    .setType(10002)
                    .setAction("enter_pip")
                    .send()
                // The cast throws if paramA is missing or is not a Boolean.
                val enable = api.getParam("paramA") as Boolean
                setPipEnabled(enable)
                return null
            }
            10003 -> {
                return ApiResult.success().setData(pipController.isEnabled)
            }
        }
        return super.handleApiCall(api)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the orientation value reaches the controller, not the whole Configuration.
        pipController.onOrientationChanged(newConfig.orientation)
    }

    /**
     * Registers with this component as lifecycle owner. A second show without a hide is harmless,
     * because LiveData ignores the same observer instance added again for the same owner.
     */
    fun bindViewModel() {
        // 绑定简单模式导航数据更新
        floatViewModel?.simpleModeGuide?.observe(this, simpleModeGuideObserver)
        floatViewModel?.carProgress?.observe(this, carProgressObserver)
        floatViewModel?.roadCondition?.observe(this, roadConditionObserver)
    }

    /**
     * Removal needs the same observer instances that were added, which is why the observers are
     * held in fields rather than built inline.
     */
    fun unbindViewModel() {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log("RGPipViewController", "unBindVM: ")
        }
        floatViewModel?.simpleModeGuide?.removeObserver(simpleModeGuideObserver)
        floatViewModel?.carProgress?.removeObserver(carProgressObserver)
        floatViewModel?.roadCondition?.removeObserver(roadConditionObserver)
    }

    private val simpleModeGuideObserver = Observer<SimpleModeGuideData> {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log("RGPipViewController", "update simpleModeGuide data:$it")
        }
        // Unlike the other two streams, there is no naviBegin check here, so guide data reaches
        // the controller even before navigation has begun.
        pipController.updateSimpleMode(it)
    }

    private val carProgressObserver = Observer<Double> {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log("RGPipViewController", "update  carProgressObserver:$it")
        }
        // Progress values that arrive before navigation has begun are dropped, not kept for later.
        if (!ProNaviModel.naviBegin) {
            return@Observer
        }
        pipController.updateCarProgress(it)
    }

    private val roadConditionObserver = Observer<List<RoadCondition>> {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log("RGPipViewController", "update mRoadConditionDataObserver :$it")
        }
        // Same rule as for progress: road conditions are ignored until navigation has begun.
        if (!ProNaviModel.naviBegin) {
            return@Observer
        }
        pipController.updateRoadCondition(it)
    }

    override fun onShow() {
        // Publishes visibility first and then starts forwarding data; onHide clears the flag and
        // unbinds in the same order.
        floatViewModel?.pipState?.value = true
        bindViewModel()
    }

    override fun onHide() {
        floatViewModel?.pipState?.value = false
        unbindViewModel()
    }

    override fun onInitView() {
        super.onInitView()
        // rootView is the container stored by createView, so createView must already have run;
        // this component then becomes the controller's callback.
        pipController.bindView(context.container, rootView)
        pipController.callback = this
    }

    override fun getComponentName(): String {
        return "RGPipViewComponent"
    }


    /**
     * Scene-level guards, each logging to MAP and returning silently: the switch must be on for
     * this scene type, navigation must not be indoor-park, the top FSM state must not be
     * ArriveDest, navigation must be on top, and background speech must be allowed. Only then does
     * it call enterPipMode with type 2.
     */
    private fun tryEnterPip() {
        if (!SettingManager.getInstance().isPipSwitchOn(context.sceneType)) {
            val logger = NavLogger.MAP
            if (logger.isLoggable()) {
                logger.log("RGPipViewController", "switch false")
            }
            return
        }
        if (IndoorParkService.isIndoorParkNavi(RouteGuideManager.getInstance().naviSession)) {
            val logger = NavLogger.MAP
            if (logger.isLoggable()) {
                logger.log("RGPipViewController", "isIndoorParkNavi")
            }
            return
        }
        if (RouteGuideFSM.getInstance().topState == "ArriveDest") {
            val logger = NavLogger.MAP
            if (logger.isLoggable()) {
                logger.log("RGPipViewController", "dest arrived")
            }
            return
        }
        if (!RouteGuideManager.getInstance().isNaviTop) {
            val logger = NavLogger.MAP
            if (logger.isLoggable()) {
                logger.log("RGPipViewController", "is navi not top")
            }
            return
        }
        if (!RouteGuideManager.getInstance().canBackgroundSpeak()) {
            val logger = NavLogger.MAP
            if (logger.isLoggable()) {
                logger.log("RGPipViewController", "can not BackgroundSpeak")
            }
            return
        }
        enterPipMode(2)
    }

    /**
     * Device and state guards: PiP must be supported, getPipMode() must return 0, navigation must
     * have begun, and the FSM glass state must be non-empty (TextUtils.isEmpty rejects both null
     * and ""). If all pass, the type goes to the controller with pipContainer.
     */
    private fun enterPipMode(type: Int) {
        if (!SettingManager.getInstance().isPipSupported) {
            val logger = NavLogger.MAP
            if (logger.isLoggable()) {
                logger.log("RGPipViewController", "device not support")
            }
            return
        }
        if (RouteGuideUtils.getPipMode() != 0) {
            val logger = NavLogger.MAP
            if (logger.isLoggable()) {
                logger.log("RGPipViewController", "is not pip mode")
            }
            return
        }
        if (!ProNaviModel.naviBegin) {
            val logger = NavLogger.MAP
            if (logger.isLoggable()) {
                logger.log("RGPipViewController", "is not navi begin")
            }
            return
        }
        if (TextUtils.isEmpty(RouteGuideFSM.getInstance().currentGlassState)) {
            val logger = NavLogger.MAP
            if (logger.isLoggable()) {
                logger.log("RGPipViewController", "fsm not init")
            }
            return
        }
        pipController.enterPip(type, context.pipContainer)
    }

    /**
     * 开启或关闭pip
     */
    private fun setPipEnabled(enable: Boolean) {
        // Unlike entry, switching PiP on or off passes no guard and goes straight to the
        // controller.
        pipController.setEnabled(context.pipContainer, enable)
    }

}
