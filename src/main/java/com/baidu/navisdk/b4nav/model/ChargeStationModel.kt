/*
 * Holds charge station data for the nav context: a primary and a secondary station exposed through
 * getters, plus a lazily created observable ready flag.
 */
package com.baidu.navisdk.b4nav.model

import com.baidu.navisdk.api.common.data.chargestation.ChargeStationInfo
import com.baidu.navisdk.api.common.data.chargestation.ChargeStationResult
import com.baidu.navisdk.b4nav.NavContext
import com.baidu.navisdk.framework.data.model.BaseDataModel
import com.baidu.navisdk.framework.lifecycle.ObservableValue

/**
 * 充电站数据
 */
class ChargeStationModel : BaseDataModel<NavContext>() {

    private val isChargeStationReady by lazy { ObservableValue<Boolean>() }
    private var primaryStation: ChargeStationInfo? = null
    private var secondaryStation: ChargeStationInfo? = null

    fun onChargeStationUpdate(chargeStation: ChargeStationResult?) {
    }

    /**
     * Both getters return null until a station is assigned.
     */
    fun getSecondaryStation() = secondaryStation

    fun getPrimaryStation() = primaryStation
}
