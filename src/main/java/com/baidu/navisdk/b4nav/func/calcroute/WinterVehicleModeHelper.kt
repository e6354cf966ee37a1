/*
 * Uses one fixed input phrase as a switch for the route guider's activity mode and confirms it to
 * the user with a toast.
 */
package com.baidu.navisdk.b4nav.func.calcroute

import android.content.Context

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.ui.util.TipTool

/**
 * 冬奥专用车辆：开启冬奥导航模式
 */
object WinterVehicleModeHelper {
    fun activateWinterMode(context: Context, input: String?): Boolean {
        // Exact string match only, so null or any other text returns false.
        if (input == "我是冬奥专用车辆") {
            BNRouteGuider.getInstance().setActivityMode(1 , true)
            TipTool.onCreateToastDialog(context, "冬奥导航模式已开启，请返回继续规划路线")
            return true
        }
        return false
    }
}
