/*
 * Car UI context for the small screen that reads orientation from the current configuration and
 * turns UI and user actions into state messages. Dragging or touching the map sends 4096, which
 * enters browsing. Every other action sends 0. Both callbacks always report the action as handled.
 */
package com.baidu.navisdk.pronavi.smallscreen.uiframe

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import com.baidu.navisdk.framework.data.model.DataCenter
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame

class SmallScreenCarFrame(
    activity: Activity,
    dataCenter: DataCenter,
    map: com.baidu.navisdk.module.pronavi.model.RGMapModel?,
    eventBus: com.baidu.navisdk.ui.routeguide.subview.RGSubViewListener?,
    root: ViewGroup?,
    logicFrame: RGBaseLogicFrame?,
) : com.baidu.navisdk.pronavi.car.RGCarUiContext(
    activity,
    dataCenter,
    map,
    eventBus,
    root,
    logicFrame
) {
    override fun orientation(): Int {
        // Falls back to landscape when resources or configuration are unavailable.
        return getContext().resources?.configuration?.orientation ?: Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * 抽离[onUiAction]和[onUserAction]重复的逻辑
     * 拖动或触碰地图时进入浏览态
     * */
    private fun resolveActionCode(action: String?) = when (action) {
        "拖动地图", "触碰地图" -> {
            4096
        }
        else -> 0
    }

    override fun onUiAction(action: String?, bundle: Bundle?): Boolean {
        sendStateMessage(resolveActionCode(action))
        return true
    }

    override fun onUserAction(action: String?): Boolean {
        sendStateMessage(resolveActionCode(action))
        return true
    }


}
