/*
 * Turns engine messages into callbacks for a navigation logic module, tied to its lifecycle. In
 * onCreate the subclass supplies observed message types, a route-plan config and a yaw listener.
 * The observer is registered with MessageCenter, the config with BNRoutePlaner, and the listener
 * is wrapped in a RouteGuideMsgForwarder; onDestroy undoes these registrations. Messages of the
 * subclass's types reach handleRouteGuideMsg, while types 4098 and 4474 go through
 * handleSubStatusMsg, and 4098 is fanned out by arg1 to the wrapped listener. isHandlerMode
 * decides both which kind of observer is built and whether runOnMainThread posts or runs inline.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Bundle
import android.os.Looper
import android.os.Message
import com.baidu.navisdk.comapi.base.MsgHandler
import com.baidu.navisdk.comapi.routeguide.RouteGuideListener
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanConfig
import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.servicehandler.BaseServiceHandler
import com.baidu.navisdk.util.worker.loop.BaseLoopHandler
import com.baidu.navisdk.vi.MessageCenter

abstract class RGBaseLogicService<C : ProNavBaseLogic>(
    context: C,
) : BNLogicService<C>(context) {
    /**
     * Created lazily on the first runOnMainThread call in handler mode; its pending work is
     * removed in onDestroy.
     */
    private var mMainHandler: MsgHandler? = null

    /**
     * In handler mode the runnable is posted to the main looper and runs later; otherwise it runs
     * at once on the calling thread.
     */
    fun runOnMainThread(run: Runnable) {
        if (isHandlerMode()) {
            if (mMainHandler == null) {
                mMainHandler = MainHandler()
            }
            mMainHandler?.post(run)
        } else {
            run.run()
        }
    }

    /**
     * Returning null or an empty array means no route-guide observer is registered at all.
     */
    open fun getObservedMsgTypes(): IntArray? {
        return null
    }

    /**
     * True selects BaseServiceHandler-based observers and main-looper posting; false selects
     * BaseLoopHandler-based observers named by tag and inline running.
     */
    open fun isHandlerMode() = true

    /**
     *创建引擎回调listener
     */
    open fun createRouteGuideListener(): ProNavYawListener? {
        return null
    }

    /**
     *创建算路属性指定接口
     */
    open fun createRoutePlanConfig(): RoutePlanConfig? {
        return null
    }

    /**
     * 当前功能是否开启
     */
    fun isBaseModeEnabled(): Boolean {
        // The cast holds because C is bound to ProNavBaseLogic; this reports the flag given to
        // that logic's constructor.
        return (getLogicContext() as ProNavBaseLogic).isModeEnabled()
    }

    /**
     * Returns null for a null message, or when obj holds anything other than a Bundle.
     */
    fun getBundle(msg: Message?): Bundle? {
        val obj = msg?.obj
        if (obj is Bundle) {
            return obj
        }
        return null
    }

    /**
     * 处理RouteGuide的算路消息
     */
    open fun handleRouteGuideMsg(msg: Message) {
        // The default only logs; subclasses override it to act on the types returned by
        // getObservedMsgTypes.
        val logger = NavLogger.F_BASE
        if (logger.isInfoEnabled()) {
            logger.info(tag, "handleRouteGuideMsg:${msg.what},${msg.arg1},${msg.arg2},${msg.obj}")
        }
    }

    /**
     * 算路属性
     */
    private var routePlanConfig: RoutePlanConfig? = null

    /**
     * Listener
     */
    private var guideListenerSpec: ProNavYawListener? = null

    /**
     * 包装过后的Listener
     */
    private var routeGuideListener: RouteGuideListener? = null

    /**
     * 算路消息监听器
     */
    private var guideObserver: MsgHandler? = null

    /**
     *subStatus消息监听器
     */
    private var subStatusObserver: MsgHandler? = null

    /**
     * Steps run in this order: observer, then config, then listener. The sub-status observer is
     * registered only when createRouteGuideListener returns non-null, so without a listener types
     * 4098 and 4474 are never observed.
     */
    override fun onCreate() {
        val logger = NavLogger.F_BASE
        if (logger.isInfoEnabled()) {
            logger.info(tag, "onCreate")
        }

        // 算路消息监听器
        registerRouteGuideObserver(getObservedMsgTypes())

        // 注册算路参数
        routePlanConfig = createRoutePlanConfig()
        routePlanConfig?.let {
            BNRoutePlaner.getInstance().registerConfig(it, true)
        }

        // 传入算路监听器
        guideListenerSpec = createRouteGuideListener()
        guideListenerSpec?.let {
            // The !! throws if funcName is null; the forwarder uses that name as its log tag.
            routeGuideListener = RouteGuideMsgForwarder(it, funcName!!)

            // subStatus消息监听器
            registerSubStatusObserver()
        }
    }

    /**
     * Each registration is undone only if it was made, and queued messages and posted runnables
     * are removed from the handlers.
     */
    override fun onDestroy() {
        val logger = NavLogger.F_BASE
        if (logger.isInfoEnabled()) {
            logger.info(tag, "onDestroy")
        }

        // 移除算路消息监听
        guideObserver?.let {
            MessageCenter.unregister(it)
            it.removeCallbacksAndMessages(null)
        }

        // 注销算路参数
        routePlanConfig?.let {
            BNRoutePlaner.getInstance().unregisterConfig(it)
        }

        // 移除substatus监听
        subStatusObserver?.let {
            MessageCenter.unregister(it)
            it.removeCallbacksAndMessages(null)
        }

        guideObserver?.removeCallbacksAndMessages(null)
        mMainHandler?.removeCallbacksAndMessages(null)
    }

    private fun registerRouteGuideObserver(observedMsgTypes: IntArray?) {
        // A null or empty array leaves guideObserver null, so onDestroy skips its unregister step.
        if (observedMsgTypes != null && observedMsgTypes.isNotEmpty()) {
            // The null check reuses an observer already built, so a repeated call registers the
            // same instance again instead of creating a new one.
            if (guideObserver == null) {
                guideObserver = if (isHandlerMode()) RouteGuideObserver(observedMsgTypes, this)
                else RouteGuideLoopObserver(observedMsgTypes, this, tag)
            }
            MessageCenter.register(guideObserver)
        }
    }

    private fun registerSubStatusObserver() {
        // These sub-status types are fixed: 4098 is dispatched by arg1, and 4474 becomes
        // onYawLoading.
        val observedMsgTypes = listOf(4098, 4474)
        if (subStatusObserver == null) {
            subStatusObserver = if (isHandlerMode()) SubStatusObserver(observedMsgTypes, this)
            else SubStatusLoopObserver(observedMsgTypes, this, tag)
        }
        MessageCenter.register(subStatusObserver)
    }

    /**
     * Bound to the main looper, so runnables posted through runOnMainThread run on the UI thread.
     */
    private class MainHandler : MsgHandler(Looper.getMainLooper())

    /**
     * Handler-mode observer; careAbout subscribes to the given types, and each non-null message
     * goes to handleRouteGuideMsg.
     */
    private class RouteGuideObserver(
        private val observedMsgTypes: IntArray,
        private val service: RGBaseLogicService<*>,
    ) : BaseServiceHandler() {

        override fun careAbout() {
            observe(observedMsgTypes)
        }

        override fun onMessage(msg: Message?) {
            msg?.let {
                service.handleRouteGuideMsg(msg)
            }
        }
    }

    /**
     * Does the same as RouteGuideObserver, but on a BaseLoopHandler named with the service tag.
     */
    private class RouteGuideLoopObserver(
        private val observedMsgTypes: IntArray,
        private val service: RGBaseLogicService<*>,
        name: String,
    ) : BaseLoopHandler(name) {

        override fun careAbout() {
            observe(observedMsgTypes)
        }

        override fun onMessage(msg: Message?) {
            msg?.let {
                service.handleRouteGuideMsg(msg)
            }
        }
    }

    /**
     * Subscribes to the fixed sub-status types and forwards each non-null message to
     * handleSubStatusMsg.
     */
    private class SubStatusObserver(
        private val observedMsgTypes: List<Int>,
        private val service: RGBaseLogicService<*>,
    ) : BaseServiceHandler() {

        override fun careAbout() {
            observe(observedMsgTypes)
        }

        override fun onMessage(msg: Message?) {
            msg?.let {
                service.handleSubStatusMsg(it)
            }
        }
    }

    private class SubStatusLoopObserver(
        private val observedMsgTypes: List<Int>,
        private val service: RGBaseLogicService<*>,
        name: String,
    ) : BaseLoopHandler(name) {

        override fun careAbout() {
            observe(observedMsgTypes)
        }

        override fun onMessage(msg: Message?) {
            msg?.let {
                service.handleSubStatusMsg(it)
            }
        }
    }

    /**
     * 分发算路消息
     */
    private fun dispatchRouteGuideMsg(msg: Message) {
        // arg1 picks the callback. For example, arg1 3 calls onReRouteComplete and then
        // onNaviSightChanged, while an unmatched arg1 such as 7 calls only onNaviSightChanged.
        // Every call is skipped while routeGuideListener is null.
        when (msg.arg1) {
            1 -> {
                routeGuideListener?.onRoutePlanBegin(msg)
            }
            2 -> {
                routeGuideListener?.onRoutePlanYawing(msg)
            }
            3 -> {
                routeGuideListener?.onReRouteComplete(msg)
            }
            4 -> {
                routeGuideListener?.onReRouteCarFree(msg)
            }
            5 -> {
                routeGuideListener?.onArriveDestNear(msg)
            }
            6 -> {
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isDebugEnabled()) {
                    logger.debug("From enginee: receive end guide command:msg.what = ${msg.what}, nMsgType=${msg.arg1}")
                }
                routeGuideListener?.onArriveDest(msg)
            }
            12 -> {
                routeGuideListener?.onRoutePlanFakeYawing(msg)
            }
        }
        // 每条算路消息都会回调一次
        routeGuideListener?.onNaviSightChanged(msg)
    }

    /**
     * 处理substatus消息
     */
    private fun handleSubStatusMsg(msg: Message) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(tag, "handleSubStatusMsg:${msg.what},${msg.arg1},${msg.arg2},${msg.obj}")
        }
        // Any other what value is only logged.
        when (msg.what) {
            4098 -> {
                dispatchRouteGuideMsg(msg)
            }
            4474 -> {
                routeGuideListener?.onYawLoading(msg)
            }
        }
    }
}
