/*
 * Stateless route-guidance helpers that forward a command to a logic object, remap small integer
 * codes to strings, pick a plate number by vehicle type, resolve screen orientation with
 * full-screen and live-model overrides, and read a dimension in pixels. The members do not depend
 * on one another.
 */
package com.baidu.navisdk.ui.routeguide.utils

import androidx.annotation.DimenRes
import com.baidu.navisdk.NaviLauncher
import com.baidu.navisdk.api.plate.PlateManager
import com.baidu.navisdk.api.plate.PlateService
import com.baidu.navisdk.api.plate.data.PlateData
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.comapi.setting.SettingParams
import com.baidu.navisdk.module.motorbike.MotorbikeNavLauncher
import com.baidu.navisdk.module.trucknavi.TruckNavi
import com.baidu.navisdk.pronavi.data.model.OrientationModel
import com.baidu.navisdk.pronavi.logic.base.ProNavBaseLogic
import com.baidu.navisdk.pronavi.util.ScreenConfig
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

object RouteGuideUtils2 {
    @JvmOverloads
    fun dispatchCommand(
        logic: ProNavBaseLogic?,
        tag: String,
        what: Int,
        attr: Any? = null,
        obj: Any? = null,
        extra: Any? = null
    ): ApiResult? {
        // A null logic gives null without making any call.
        return logic?.sendApiFull(tag, what, attr, obj, extra)
    }

    fun intToString(input: Int): String {
        // Codes 1 to 3 shift down by one and 0 is clamped: 0 and 1 give "0", 2 gives "1", 3 gives
        // "2"; any other value, such as 5, gives "5".
        return when (input) {
            0 -> "0"
            1 -> "0"
            2 -> "1"
            3 -> "2"
            else -> input.toString()
        }
    }

    /**
     * 获取车牌号
     * @param vehicleType 车辆类型 2：摩托 3：卡车
     */
    fun getPlate(vehicleType: Int, mode: Int): String? {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log("RGInnerUtil", "getPlate:$vehicleType, $mode ")
        }
        // Type 2 reads the motorbike plate and type 3 the truck plate. For type 1, mode 1 queries
        // the plate service for PlateData with argument 1, and any other mode calls
        // NaviLauncher.getPlateInfo(true). Any other type returns null.
        return when (vehicleType) {
            2 -> {
                MotorbikeNavLauncher.getPlateNumber()
            }
            3 -> {
                TruckNavi.getPlate()
            }
            1 -> {
                if (mode == 1) {
                    (PlateManager.getInstance() as PlateService).query(PlateData::class.java, 1).plateNumber()
                } else {
                    NaviLauncher.getPlateInfo(true)
                }
            }
            else -> {
                null
            }
        }
    }

    @SettingParams.ScreenOrientation
    fun getScreenOrientation(): Int {
        // Full-screen always reports 0, ahead of any live or saved value.
        if (ScreenConfig.isFullScreen()) {
            return 0
        }
        // A live OrientationModel value from the component host wins when present; a null anywhere
        // in the chain falls back to the saved setting.
        RouteGuideManager.getInstance()?.componentHost?.getModel(OrientationModel::class.java)?.orientationState?.let{
            host -> host.value?.let {
            return it
        }}
        return BNCommSettingManager.getInstance().screenOrientationMode
    }

    @SettingParams.ScreenOrientation
    fun getOrientationMode(): Int {
        if (ScreenConfig.isFullScreen()) {
            return 0
        }
        return BNCommSettingManager.getInstance().screenOrientationMode
    }

    fun getDimensionOffset(@DimenRes dimen: Int): Float{
        // getDimensionPixelOffset truncates to an int before it is widened, so 12.7px becomes
        // 12.0f.
        return JarUtils.getResources().getDimensionPixelOffset(dimen).toFloat()
    }
}
