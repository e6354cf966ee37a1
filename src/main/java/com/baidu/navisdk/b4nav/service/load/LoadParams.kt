/*
 * The options a route-results page is opened with, read from its load bundle (each under its own name).
 */
package com.baidu.navisdk.b4nav.service.load

import android.os.Bundle

class LoadParams {
    var backPageType: String? = null
    var entranceType = 0
    var prevUid: String? = null
    var selectedUid: String? = null
    var routeTag: String? = null
    var entryType = 0
    var extraTag: String? = null
    var extraInfo: String? = null
    var extraData: String? = null
    var routePlanMrsl: String? = null
    var routeIndex = -1
    var sessionId: String? = null
    var otherMrslList: Array<String> = emptyArray()
    var pushType = 0
    var pendingFlag = 0
    var lastSelectedUid: String? = null
    var routeSelectFlag = 0
    var keepSelectedUid = false
    var hasPreCalc = false
    var preCalcEnabled = false
    var preCalcRoute: Bundle? = null
    var preCalcExtra: Bundle? = null
    var needUpdateRoute = false
    var forceSearch = false
    var hasUpdate = false
    var openApiSrc: String? = null
    var isFromLlm = false
    var skipAsrToService = false
    var asrToService: String? = null
    var withRouteUniqId = false
    var routeUniqId: String? = null
    var hasEntryType = false
    var hasPrefer = false
    var prefer = 0
    var hasRouteFlag = false
    var routeFlag = 0
    var name: String? = null
    var uid: String? = null
    var cityName: String? = null
    var districtId = 0
    var userPokingPoint = false
    var pointX = 0.0
    var pointY = 0.0

    fun parseBundle(bundle: Bundle?) {
        if (bundle == null) return
        backPageType = bundle.getString("backPageType")
        entranceType = bundle.getInt("entranceType")
        prevUid = bundle.getString("prevUid")
        selectedUid = bundle.getString("selectedUid")
        routeTag = bundle.getString("routeTag")
        hasEntryType = bundle.containsKey("entryType")
        entryType = bundle.getInt("entryType")
        extraTag = bundle.getString("extraTag")
        extraInfo = bundle.getString("extraInfo")
        extraData = bundle.getString("extraData")
        routePlanMrsl = bundle.getString("routePlanMrsl")
        routeIndex = bundle.getInt("routeIndex", -1)
        sessionId = bundle.getString("sessionId")
        otherMrslList = bundle.getStringArray("otherMrslList") ?: emptyArray()
        pushType = bundle.getInt("pushType")
        pendingFlag = bundle.getInt("pendingFlag")
        lastSelectedUid = bundle.getString("lastSelectedUid")
        routeSelectFlag = bundle.getInt("routeSelectFlag")
        keepSelectedUid = bundle.getBoolean("keepSelectedUid")
        hasPreCalc = bundle.containsKey("preCalcRoute")
        preCalcEnabled = bundle.getBoolean("preCalcEnabled")
        preCalcRoute = bundle.getBundle("preCalcRoute")
        preCalcExtra = bundle.getBundle("preCalcExtra")
        needUpdateRoute = bundle.getBoolean("needUpdateRoute")
        forceSearch = bundle.getBoolean("forceSearch")
        hasUpdate = bundle.getBoolean("hasUpdate")
        openApiSrc = bundle.getString("openApiSrc")
        isFromLlm = bundle.getBoolean("isFromLlm")
        skipAsrToService = !bundle.containsKey("asrToService")
        asrToService = bundle.getString("asrToService")
        routeUniqId = bundle.getString("routeUniqId")
        withRouteUniqId = bundle.containsKey("routeUniqId")
        hasPrefer = bundle.containsKey("prefer")
        prefer = bundle.getInt("prefer")
        hasRouteFlag = bundle.containsKey("routeFlag")
        routeFlag = bundle.getInt("routeFlag")
        name = bundle.getString("name")
        uid = bundle.getString("uid")
        cityName = bundle.getString("cityName")
        districtId = bundle.getInt("districtId")
        userPokingPoint = bundle.getBoolean("userPokingPoint")
        pointX = bundle.getDouble("pointX")
        pointY = bundle.getDouble("pointY")
    }

    override fun toString(): String =
        "LoadParams(entryType=$entryType, entranceType=$entranceType, backPageType=$backPageType, routeIndex=$routeIndex, " +
            "selectedUid=$selectedUid, hasUpdate=$hasUpdate, forceSearch=$forceSearch)"
}
