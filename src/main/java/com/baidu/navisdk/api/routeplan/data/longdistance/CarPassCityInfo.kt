/*
 * Describes one city passed on a long-distance route: distance, arrival time, coordinates, rank
 * and weather fields. copyFrom pulls every field from another city entry. Equality and hashing use
 * only the name, the code and the coordinates, so an entry still equals its earlier self after its
 * weather or arrival time is refreshed.
 */
package com.baidu.navisdk.api.routeplan.data.longdistance

import com.baidu.navisdk.api.common.data.GeoPoint2

/**
 * @description 长途导航-途经城市信息
 * */
class CarPassCityInfo : CarPassInfo {
    /**
     * 城市名
     */
    @JvmField
    var cityName: String? = null

    /**
     * 城市id
     */
    @JvmField
    var cityCode = 0

    /**
     * 距离
     */
    @JvmField
    var distance: Long = 0

    /**
     * 预计到达时间
     */
    @JvmField
    var arriveTime: Long = 0

    /**
     * 经纬度
     */
    @JvmField
    var point: GeoPoint2? = null

    /**
     * 等级
     */
    @JvmField
    var rank = 0

    /*******************************天气信息 start**********************************/
    /**
     * 天气
     */
    @JvmField
    var climate: String? = null

    /**
     * 温度等数据
     */
    @JvmField
    var temperature: String? = null

    /**
     * 天气图标
     */
    @JvmField
    var iconUrl: String? = null

    /**
     * 天气是否有告警信息
     */
    @JvmField
    var isAlarm = false

    /**
     * 天气信息是否已刷新
     */
    @JvmField
    var hasUpdateWeather = false
    /*******************************天气信息 end**********************************/

    override fun copyFrom(info: CarPassInfo?) {
        // Only another CarPassCityInfo is copied; null or any other CarPassInfo subtype leaves
        // this object unchanged.
        if (info is CarPassCityInfo) {
            rank = info.rank
            cityCode = info.cityCode
            distance = info.distance
            climate = info.climate
            cityName = info.cityName
            arriveTime = info.arriveTime
            temperature = info.temperature
            isAlarm = info.isAlarm
            iconUrl = info.iconUrl
            hasUpdateWeather = info.hasUpdateWeather
            // A new GeoPoint2 is built from the source's x and y, so the two objects do not share
            // one point object; a null source point keeps the current point.
            info.point?.let {
                point = GeoPoint2(it.x(), it.y())
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact javaClass comparison means an instance of a subclass never equals a plain
        // CarPassCityInfo.
        if (javaClass != other?.javaClass) return false
        other as CarPassCityInfo
        if (cityName != other.cityName) return false
        if (cityCode != other.cityCode) return false
        if (point != other.point) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal entries hash alike; for
        // example, a null name, cityCode 131 and a null point give 0, then 131, then 31 * 131 =
        // 4061.
        var result = cityName?.hashCode() ?: 0
        result = 31 * result + cityCode
        result = 31 * result + (point?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "CarPassCityInfo(cityName=$cityName, cityCode=$cityCode, distance=$distance, arriveTime=$arriveTime, point=$point, rank=$rank, climate=$climate, temperature=$temperature, iconUrl=$iconUrl, isAlarm=$isAlarm, hasUpdateWeather=$hasUpdateWeather)"
    }


}
