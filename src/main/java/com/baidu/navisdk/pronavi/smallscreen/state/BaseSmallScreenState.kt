/*
 * Shared base for small-screen states that count as browsing. Entering sets the route guider's
 * browse flag and resets the UrlConfig singleton, and leaving clears the flag. Subclasses must
 * call super in onEnter and onExit so that the flag set and the flag clear stay paired.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.pronavi.statemachine.RGUiState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.statemachine.State
import com.baidu.navisdk.statemachine.StateEvent
import com.baidu.navisdk.ui.routeguide.control.UrlConfig

abstract class BaseSmallScreenState<C : UiContext>(uiFrame: RGUiFrame<C>) : RGUiState<C>(uiFrame) {

    override fun onEnter(from: State?, to: State?, message: StateEvent?) {
        super.onEnter(from, to, message)
        // 进入浏览态，设置标记
        BNRouteGuider.getInstance().setBrowseStatus(true)
        // The reset runs after the flag is set, on every entry into a browse-type state.
        UrlConfig.getInstance().reset()
    }

    override fun onExit(from: State?, to: State?, message: StateEvent?) {
        super.onExit(from, to, message)
        // 退出浏览态，去除标记
        BNRouteGuider.getInstance().setBrowseStatus(false)
    }
}
