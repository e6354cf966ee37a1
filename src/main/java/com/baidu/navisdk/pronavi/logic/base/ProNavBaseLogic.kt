/*
 * Base logic model for a pro-navigation module, whose open methods let subclasses declare
 * capabilities, priority, layer, route and node data, and current state. The defaults make a
 * module available, kept alive, and part of route planning and guidance. The constructor throws if
 * funcName is null, and RGBaseLogicService reads isModeEnabled from here. The remaining methods
 * are helpers over these hooks: sendApi builds and sends an API request, isValidMsg and
 * isCurrentStateIn test messages and the reported state, and isDataModelReady checks the
 * SafetyEscortState model.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.app.Activity
import android.content.Context
import android.os.Message
import android.text.TextUtils
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.context.NavContext
import com.baidu.navisdk.framework.data.model.DataCenter
import com.baidu.navisdk.framework.interfaces.StateProvider
import com.baidu.navisdk.pageframe.logic.BaseLogic
import com.baidu.navisdk.pronavi.data.model.SafetyEscortState
import com.baidu.navisdk.util.common.NavLogger

/**
 * 根模型
 */
open class ProNavBaseLogic(
    activity: Activity,
    funcName: String?,
    dataCenter: DataCenter,
    private val modeEnabled: Boolean
) : BaseLogic(activity, funcName!!, dataCenter) {

    /**
     * 当前模块是否有效
     */
    open fun isAvailable(context: Context?): Boolean { return true }

    /**
     * 是否支持后台
     */
    open fun allowsBackground(): Boolean { return false }

    /**
     * 是否支持前台
     */
    open fun allowsForeground(): Boolean { return false }

    /**
     * 语音刷新是否跳过当前模块
     */
    open fun shouldSkipRefresh(): Boolean { return false }

    /**
     * 控制面板是否显示当前模块
     */
    open fun shouldShowPanel(): Boolean { return true }

    /**
     * 是否参与算路、引导、撤销、切换的生命周期
     */
    open fun shouldKeepAlive(): Boolean { return true }

    /**
     * 是否支持参与算路
     */
    open fun supportsRoutePlan(): Boolean { return true }

    /**
     * 是否支持参与引导
     */
    open fun supportsGuide(): Boolean { return true }

    /**
     * 互斥模块标识
     */
    open fun isExclusive(): Boolean { return false }

    /**
     * 覆盖模块标识
     */
    open fun isOverlay(): Boolean { return false }

    open fun getPriority(): Int { return 3 }

    open fun getLayer(): Int { return 1 }

    fun bindBase(base: NavContext) {
        attachContext(base)
    }

    open fun getCurrentState(): String { return "" }

    /**
     * Held only for callers of getStateProvider and setStateProvider; nothing else in this class
     * reads it.
     */
    private var stateProvider: StateProvider? = null

    open fun getEndNode(): RoutePlanNode? { return null }

    open fun getRoutePlanNode(): RoutePlanNode? { return null }

    open fun getRouteIndex(): Int { return 0 }

    open fun getRouteCount(): Int { return 0 }

    open fun getRouteStatus(): Int { return 0 }

    open fun getFuncName(): String? { return null }

    /**
     * Falls back to an empty string when getRoutePlanNode returns null, which is what the default
     * does.
     */
    open fun getNodeUid(): String { return getRoutePlanNode()?.getUID() ?: "" }

    open fun onRoutePlanNodeChanged(node: RoutePlanNode?) {}

    fun getStateProvider(): StateProvider? { return stateProvider }

    fun setStateProvider(provider: StateProvider?) {
        this.stateProvider = provider
    }

    @JvmOverloads
    fun sendApi(target: String, id: Int, data: Any? = null, handlerData: Any? = null, rawData: Any? = null): ApiResult {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(getLogTag(), "sendApi:$target,$id$data")
        }
        return createApiRequest()
            .setTarget(target)
            .setId(id)
            .setData(data)
            .setHandlerData(handlerData)
            .setRawData(rawData)
            .send()
    }

    /**
     * 是否是该模块的消息
     */
    fun isValidMsg(msg: Message): Boolean {
        // Only arg1 is checked; what and obj are ignored.
        val type = msg.arg1
        return isValidNaviType(type)
    }

    fun isValidNaviType(type: Int): Boolean {
        // The range is inclusive: 1 and 5 pass, while 0 and 6 fail.
        return type in 1..5
    }

    fun isCurrentStateIn(vararg states: String): Boolean {
        // With no states to match against, the answer is false.
        if (states.isEmpty()) {
            return false
        }
        val current = getCurrentState()
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(javaClass.name, "isCurrentState: $current, $states")
        }
        // An empty current state never matches, so with the default getCurrentState this method
        // always returns false.
        if (TextUtils.isEmpty(current)) {
            return false
        }
        return states.any { current == it }
    }

    fun isModeEnabled(): Boolean {
        return modeEnabled
    }

    /**
     * 数据模型是否已经设置
     */
    fun isDataModelReady(): Boolean {
        // Asks the SafetyEscortState model obtained through getModel whether it is ready.
        return getModel(SafetyEscortState::class.java).isReady()
    }
}
