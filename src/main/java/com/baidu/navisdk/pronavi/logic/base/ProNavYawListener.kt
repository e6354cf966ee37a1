/*
 * Receives the guidance engine's yaw and arrival events that RouteGuideMsgForwarder passes on.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Message

interface ProNavYawListener {
    fun onArriveDest(msg: Message?)
    fun onReRouteComplete(msg: Message?)
    fun onArriveDestNear(msg: Message?)
    fun onRoutePlanBegin(msg: Message?)
    fun onReRouteCarFree(msg: Message?)
    fun onRoutePlanFakeYawing(msg: Message?)
    fun onIsolatedFakeYawing(msg: Message?)
    fun onYawLoading(msg: Message?)
    fun onRoutePlanYawing(msg: Message?)
    fun onIsolatedRoutePlanYawing(msg: Message?)
    fun onNaviSightChanged(msg: Message?)
}
