/*
 * Adapts the engine's RouteGuideListener callbacks to a ProNavYawListener. Every callback logs
 * arg1 and arg2 under the given name and then forwards to the delegate, so a null delegate leaves
 * only the logging. The yawing-related callbacks also read the cloud config flag
 * isIsolateBackgroundRoute on every call. That flag either switches them to isolated variants or
 * gates them, and a change to it takes effect on the next message.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Message
import com.baidu.navisdk.comapi.routeguide.RouteGuideListener
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.util.common.NavLogger

/**
 * RGBaseLogicService.onCreate constructs this with the service's funcName as the log name.
 */
class RouteGuideMsgForwarder(
    private val delegate: ProNavYawListener?,
    private val name: String
) : RouteGuideListener() {

    override fun onArriveDest(msg: Message?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(name, "onArriveDest: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onArriveDest(msg)
    }

    override fun onReRouteComplete(msg: Message?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(name, "onReRouteComplete: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onReRouteComplete(msg)
    }

    override fun onArriveDestNear(msg: Message?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(name, "onArriveDestNear: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onArriveDestNear(msg)
    }

    override fun onRoutePlanBegin(msg: Message?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(name, "onRoutePlanBegin: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onRoutePlanBegin(msg)
    }

    override fun onReRouteCarFree(msg: Message?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(name, "onReRouteCarFree: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onReRouteCarFree(msg)
    }

    override fun onRoutePlanFakeYawing(msg: Message?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(name, "onRoutePlanFakeYawing: ${msg?.arg1}, ${msg?.arg2}")
        }
        // With the flag off the message goes to onRoutePlanFakeYawing; with it on,
        // onIsolatedFakeYawing is called instead, never both.
        if (!CloudConfig.getInstance().config.isIsolateBackgroundRoute) {
            delegate?.onRoutePlanFakeYawing(msg)
        } else {
            delegate?.onIsolatedFakeYawing(msg)
        }
    }

    override fun onYawLoading(msg: Message?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(name, "onYawLoading: ${msg?.arg1}, ${msg?.arg2}")
        }
        // Forwarded only when the flag is on; with it off, the message is dropped after logging.
        if (CloudConfig.getInstance().config.isIsolateBackgroundRoute) {
            delegate?.onYawLoading(msg)
        }
    }

    override fun onRoutePlanYawing(msg: Message?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(name, "onRoutePlanYawing: ${msg?.arg1}, ${msg?.arg2}")
        }
        // Splits the same way as fake yawing: onRoutePlanYawing with the flag off,
        // onIsolatedRoutePlanYawing with it on.
        if (!CloudConfig.getInstance().config.isIsolateBackgroundRoute) {
            delegate?.onRoutePlanYawing(msg)
        } else {
            delegate?.onIsolatedRoutePlanYawing(msg)
        }
    }

    /**
     * RGBaseLogicService calls this after every arg1 dispatch of message type 4098, including for
     * unmatched arg1 values.
     */
    override fun onNaviSightChanged(msg: Message?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(name, "onNaviSightChanged: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onNaviSightChanged(msg)
    }
}
