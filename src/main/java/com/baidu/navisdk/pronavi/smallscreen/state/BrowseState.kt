/*
 * Browse state with an inactivity timer. Entering posts a delayed task on WorkerCenter, each
 * further 4096 message re-posts it, and exiting removes it. If 10 seconds pass with no 4096, the
 * task sends 4098 through the state context, which BasicState handles by switching to SimpleGuide.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import android.os.Message
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenCarFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.statemachine.State
import com.baidu.navisdk.statemachine.StateEvent
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.NamedWorkerTask
import com.baidu.navisdk.util.worker.lite.WorkerCenter

/**
 *  浏览态，10秒内无新的浏览消息则发送退出浏览消息
 */
class BrowseState(uiFrame: RGUiFrame<SmallScreenCarFrame>) : BaseSmallScreenState<SmallScreenCarFrame>(uiFrame) {

    /**
     * A single shared instance, so removeTask drops exactly the task that was posted earlier.
     */
    private val exitBrowseRunnable = ExitBrowseRunnable()

    override fun getName(): String {
        return "Browse"
    }

    override fun onEnter(from: State?, to: State?, message: StateEvent?) {
        super.onEnter(from, to, message)
        startCountDown()
    }

    override fun onExit(from: State?, to: State?, message: StateEvent?) {
        super.onExit(from, to, message)
        cancelCountDown()
    }

    override fun handleMessage(message: Message?): Boolean {
        when (message?.what) {
            // 再次收到浏览消息，重新计时
            4096 -> {
                startCountDown()
                // Returning true consumes the message here, so the superclass does not see
                // repeated browse messages while this state handles them.
                return true
            }
        }
        return super.handleMessage(message)
    }

    private fun cancelCountDown() {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) logger.log(getName(), "cancelCountDown: ")
        WorkerCenter.removeTask(exitBrowseRunnable)
    }

    private fun startCountDown() {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) logger.log(getName(), "startCountDown: ")
        // Cancelling first keeps at most one exit task pending, so the window restarts instead of
        // stacking. For example, messages at 0 s and 7 s lead to the exit at 17 s.
        cancelCountDown()
        WorkerCenter.postDelayed(exitBrowseRunnable, 10 * 1000L)
    }

    /**
     * 退出计时器
     */
    private inner class ExitBrowseRunnable : NamedWorkerTask("ssExitBrowseRunnable") {
        override fun run() {
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) logger.log("BNWorkerCenter", "exitBrowseRunnable: ")
            // The exit runs as a message to the state machine rather than a direct transition, so
            // the current state decides what 4098 does.
            this@BrowseState.context.sendStateMessage(4098)
        }

    }
}
