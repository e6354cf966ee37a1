/*
 * Detects when speech output switches to the virtual human voice. The TTS listener is added on
 * attach and removed on pause. isVirtualHumanChanged compares the current voice with the last one
 * seen and reports only a fresh switch into the virtual human, and only while data is arriving and
 * the func is not running in the background.
 */
package com.baidu.navisdk.b4nav.func.virtualhuman

import com.baidu.navisdk.b4nav.NavContext
import com.baidu.navisdk.b4nav.framework.func.CoreFunc
import com.baidu.navisdk.b4nav.framework.repository.CoreRepository
import com.baidu.navisdk.comapi.tts.VoiceManager
import com.baidu.navisdk.util.common.NavLogger

/**
 * 虚拟人切换处理Func
 *
 */
class VirtualHumanFunc<C : NavContext> : CoreFunc<CoreRepository, C>() {
    override fun getName(): String {
        return "VirtualHuman"
    }

    /**
     * The last voice state seen. Each check overwrites it, so a given switch is reported at most
     * once.
     */
    private var lastVirtualHumanState = false
    private var ttsListener: VirtualHumanVoiceListener? = null

    override fun onAttach() {
        super.onAttach()
        VoiceManager.getInstance().addListener(ttsListener)
    }

    override fun onPause(enable: Boolean) {
        super.onPause(enable)
        VoiceManager.getInstance().removeListener(ttsListener)
    }

    /**
     * Synchronized so the read, compare and write happen as one step and two concurrent callers
     * cannot both see the same transition.
     */
    @Synchronized
    private fun updateVirtualHumanState(): Boolean {
        val isCurVoiceVirtualHuman = VoiceManager.getInstance().isVirtualHuman()
        val isChanged = lastVirtualHumanState != isCurVoiceVirtualHuman
        val logger = NavLogger.B4NAV
        if (logger.isOpen()) {
            logger.e(
                    tag,
                    "isTTSVirtualHumanChangedInner --> "
                            + "isTTSVirtualHuman = " + lastVirtualHumanState + ", "
                            + "isCurVoiceVirtualHuman = " + isCurVoiceVirtualHuman
            )
            logger.trace(
                    "Call isVirtualHumanChanged!"
            )
        }
        lastVirtualHumanState = isCurVoiceVirtualHuman
        return isChanged
    }

    /**
     * 合成语音是否切换成了虚拟人
     * @return true：语音刚切换为虚拟人，且有数据到来、不在后台运行；否则false
     */
    fun isVirtualHumanChanged(): Boolean {
        // The state is updated before the gating checks. A switch that happens in the background
        // or with no data is consumed here and never reported later.
        val isUpdate = updateVirtualHumanState()
        return getFuncState().hasDataComing() && !getFuncState().isBackgroundRunning() && isUpdate && lastVirtualHumanState
    }
}
