/*
 * Holds the summary of a route plan result: whether an ETA can be shown, a prediction type, and
 * parallel per-route arrays of strings, md5 values and distances.
 */
package com.baidu.navisdk.api.routeplan.data.brief

class RoutePlanBriefData() {
    /**
     * 是否可以显示预计时间
     */
    var etaEnable = false

    var rcPredictionType = 0

    var routeMrslArray: Array<String>? = null

    /**
     * 各路线的 md5
     */
    var routeMd5Array: Array<String>? = null

    var routeDistanceArray: IntArray? = null

    /**
     * 预测类型为 1 或 3 时返回 true
     */
    fun hasRcPrediction(): Boolean {
        // Only types 1 and 3 count, so type 2 or the default 0 returns false.
        return rcPredictionType == 1 || rcPredictionType == 3
    }

    override fun toString(): String {
        // Arrays are printed by their contents through contentToString, or as null when unset.
        return "BNRoutePlanBriefData(isEtaEnable=$etaEnable, " +
                "rcPredictionType=$rcPredictionType, " +
                "routeMrslArray=${routeMrslArray?.contentToString()}, " +
                "routeMd5Array=${routeMd5Array?.contentToString()}, " +
                "routeDistanceArray=${routeDistanceArray?.contentToString()}, " +
                "hasRcPrediction=${hasRcPrediction()}" +
                ")"
    }
}
