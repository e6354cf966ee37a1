/*
 * Simple guidance state for the small screen. On entry it asks the view-angle controller to apply
 * a view angle for the context's current orientation, passing 1 and the context.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenCarFrame
import com.baidu.navisdk.pronavi.statemachine.RGUiState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.statemachine.State
import com.baidu.navisdk.statemachine.StateEvent

class SimpleGuideState(uiFrame: RGUiFrame<SmallScreenCarFrame>) : RGUiState<SmallScreenCarFrame>(uiFrame) {

    override fun getName(): String {
        return "SimpleGuide"
    }

    override fun onEnter(from: State?, to: State?, message: StateEvent?) {
        super.onEnter(from, to, message)
        val mapView = context.getViewAngleController()
        // Nothing is applied when the context has no view-angle controller.
        mapView?.applyViewAngle(context.orientation(), 1, context, null)
    }

}
