/*
 * Keeps escort state in plain fields rather than in the DataCenter: the escort data, plus a
 * started flag that is mirrored into a LiveData for observers. Stopping the escort drops its data,
 * so after setStartEscort(false) getEscortData returns null.
 */
package com.baidu.navisdk.framework.data.model.global

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.framework.data.model.DataModel
import com.baidu.navisdk.util.common.NavLogger

/**
 * @Description 安心护航
 */
class GlobalSafetyEscortModel : DataModel() {
    data class SafetyEscortData(
        val applyType: Int, val carType: Int, val extEscortInfo: String?
    )

    /**
     * Has no LiveData; readers get it through getEscortData.
     */
    private var safetyEscortData: SafetyEscortData? = null
    private var startEscort: Boolean = false

    private val startEscortLiveDataLazy = lazy { MutableLiveData<Boolean>() }

    fun setEscortData(data: SafetyEscortData?) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.debug("BNGlobalSafetyEscortM", "safetyEscortData value = $data")
        }
        this.safetyEscortData = data
    }

    fun setStartEscort(value: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.debug("BNGlobalSafetyEscortM", "isStartEscort value = $value")
        }
        this.startEscort = value
        if (!value) {
            setEscortData(null)
        }
        // LiveData.setValue must run on the main thread, so setStartEscort must be called there.
        // Observers run after both fields are updated, so on a stop getEscortData inside an
        // observer already returns null.
        startEscortLiveDataLazy.value.setValue(value)
    }

    fun getEscortData(): SafetyEscortData? = safetyEscortData

    fun isStartEscort(): Boolean = startEscort

    fun getStartEscortLiveData(): MutableLiveData<Boolean> {
        return startEscortLiveDataLazy.value
    }

}
