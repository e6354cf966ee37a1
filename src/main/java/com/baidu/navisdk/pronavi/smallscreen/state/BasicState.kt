/*
 * Default small-screen state that switches states by message code: 4096 moves to the state named
 * "Browse" and 4098 to "SimpleGuide".
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import android.os.Message
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenCarFrame
import com.baidu.navisdk.pronavi.statemachine.RGUiState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame

/**
 * 小屏基础状态，根据消息切换到浏览态或简单引导态
 */
class BasicState(uiFrame: RGUiFrame<SmallScreenCarFrame>) : RGUiState<SmallScreenCarFrame>(uiFrame) {

    override fun handleMessage(message: Message?): Boolean {
        when (message?.what) {
            // 进入浏览态
            4096 -> {
                uiFrame.transitionTo(uiFrame.findState("Browse"))
            }
            // 回到简单引导态
            4098 -> {
                uiFrame.transitionTo(uiFrame.findState("SimpleGuide"))
            }
        }
        // The superclass still gets every message after any transition, and its answer is
        // returned, so this state never reports a message as consumed on its own.
        return super.handleMessage(message)
    }

    override fun getName(): String {
        return "BasicState"
    }

}
