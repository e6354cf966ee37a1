/*
 * Models a weather and road-condition item along a route, built from four parts: location,
 * distance, pavement report and weather. Subclasses supply copy and onChanged. The remainDist
 * setter and updateRemainDist both write into DistanceInfo and then call onChanged, so every
 * distance change made through this class reaches the subclass. isCritical joins a pavement
 * severity of 4 or more with the weather's critical flag. Each nested part has its own copy method
 * that returns a new instance, and MeteorInfo equality compares the type plus all four parts.
 */
package com.baidu.navisdk.api.routeplan.data.meteor

import android.text.TextUtils
import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.api.common.data.GeoPoint2

abstract class MeteorInfo {
    @JvmField
    var type = 0

    /**
     * 定位信息
     */
    @JvmField
    var locationInfo = LocationInfo()

    /**
     * 距离信息
     */
    @JvmField
    var distanceInfo = DistanceInfo()

    /**
     * 路面信息
     */
    @JvmField
    var pavementUgcInfo = PavementUgcInfo()

    /**
     * 天气信息
     */
    @JvmField
    var weatherInfo = WeatherInfo()

    /**
     * Implemented by subclasses; the nested parts each provide a copy method for building the
     * result.
     */
    abstract fun copy(): MeteorInfo

    /**
     * Called after every remaining-distance change made through remainDist or updateRemainDist.
     */
    abstract fun onChanged()

    fun getDistance(): Int {
        return distanceInfo.distance
    }

    /**
     * Reads and writes DistanceInfo.remainDist; every assignment calls onChanged, even when the
     * value does not change.
     */
    var remainDist: Int
        get() = distanceInfo.remainDist
        set(remainDist) {
            distanceInfo.remainDist = remainDist
            onChanged()
        }

    /**
     * Throws NullPointerException if no string was ever set through DistanceInfo.setRemainDistStr.
     */
    val remainDistStr: String
        get() = distanceInfo.getRemainDistStr()!!

    /**
     * Likewise throws if no unit was ever set through setRemainDistUnit.
     */
    val remainDistUnit: String
        get() = distanceInfo.getRemainDistUnit()!!


    /**
     * Delegates the arithmetic to DistanceInfo.updateRemainDist and then calls onChanged.
     */
    fun updateRemainDist(currentRouteRemainDis: Int) {
        distanceInfo.updateRemainDist(currentRouteRemainDis)
        onChanged()
    }

    /**
     * True when either the pavement report is severe or the weather is flagged critical.
     */
    fun isCritical(): Boolean {
        return isSevereRoadCondition || isWeatherCritical
    }

    /**
     * A severity type of 4 or above counts as severe; a type of 3 returns false.
     */
    val isSevereRoadCondition: Boolean
        get() = pavementUgcInfo.pavementSeverityType >= 4

    val isWeatherCritical: Boolean
        get() = weatherInfo.isCritical

    fun hasPavementDescription(): Boolean {
        // Needs the same severity threshold as isSevereRoadCondition plus at least one non-empty
        // text. TextUtils.isEmpty treats null and "" alike, so severity 5 with a null description
        // and a visDescription of "x" returns true, and severity 5 with both texts empty returns
        // false.
        return pavementUgcInfo.pavementSeverityType >= 4 && (!TextUtils.isEmpty(pavementUgcInfo.description) || !TextUtils.isEmpty(
            pavementUgcInfo.visDescription
        ))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class match means two different subclasses holding equal data are still
        // unequal.
        if (other == null || javaClass != other.javaClass) return false
        other as MeteorInfo
        if (type != other.type) return false
        if (weatherInfo != other.weatherInfo) return false
        if (locationInfo != other.locationInfo) return false
        // DistanceInfo equality checks only distance, so items that differ only in remainDist or
        // its display strings compare equal.
        if (distanceInfo != other.distanceInfo) return false
        return pavementUgcInfo == other.pavementUgcInfo
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + weatherInfo.hashCode()
        result = 31 * result + locationInfo.hashCode()
        result = 31 * result + distanceInfo.hashCode()
        result = 31 * result + pavementUgcInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "MeteorInfo(type=$type, locationInfo=$locationInfo, distanceInfo=$distanceInfo, pavementUgcInfo=$pavementUgcInfo, weatherInfo=$weatherInfo)"
    }


    /**
     * Location part: city name and ID, road segment name, two point forms, priority and arrival
     * time. Its private fields are written through setters, and only cityId also has a getter.
     */
    class LocationInfo {
        /** 定位的城市名称 */
        @JvmField
        var cityName: String? = null

        /** 定位的城市ID */
        private var cityId = 0

        /**路段信息*/
        private var cityRoadName: String? = null

        /** 地理位置 */
        @JvmField
        var point: GeoPoint2? = null

        private var geoPoint: GeoPoint? = null

        /** 优先级 */
        @JvmField
        var priority = 0

        /** 到达时间 */
        private var arriveTime: Long = 0


        fun setCityId(cityId: Int) {
            this.cityId = cityId
        }

        fun setCityRoadName(cityRoadName: String?) {
            this.cityRoadName = cityRoadName
        }

        fun setGeoPoint(geoPoint: GeoPoint?) {
            this.geoPoint = geoPoint
        }

        fun setArriveTime(arriveTime: Long) {
            this.arriveTime = arriveTime
        }

        fun getCityId(): Int {
            return cityId
        }

        /**
         * Builds a new LocationInfo; each non-null point is passed to its own type's constructor
         * to make a new point object, and a null point stays null.
         */
        fun copy(): LocationInfo {
            val locationInfo = LocationInfo()
            locationInfo.cityName = cityName
            locationInfo.cityId = cityId
            locationInfo.cityRoadName = cityRoadName
            locationInfo.point = point?.let { GeoPoint2(it) }
            locationInfo.geoPoint = geoPoint?.let { GeoPoint(it) }
            locationInfo.priority = priority
            locationInfo.arriveTime = arriveTime
            return locationInfo
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as LocationInfo
            if (cityId != other.cityId) return false
            if (priority != other.priority) return false
            if (arriveTime != other.arriveTime) return false
            if (cityName != other.cityName) return false
            if (cityRoadName != other.cityRoadName) return false
            if (point != other.point) return false
            return geoPoint == other.geoPoint
        }

        override fun hashCode(): Int {
            // On a nullable String, hashCode resolves to Kotlin's nullable extension, which gives
            // 0 for null; the same holds for cityRoadName, point and geoPoint.
            var result = cityName.hashCode()
            result = 31 * result + cityRoadName.hashCode()
            result = 31 * result + cityId
            result = 31 * result + point.hashCode()
            result = 31 * result + geoPoint.hashCode()
            result = 31 * result + priority
            // Folds the 64-bit arriveTime into an Int by xor-ing its high and low halves, so
            // 0x1_00000002 gives 1 xor 2 = 3.
            result = 31 * result + (arriveTime xor (arriveTime ushr 32)).toInt()
            return result
        }

        override fun toString(): String {
            return "LocationInfo(cityName=$cityName, cityId=$cityId, cityRoadName=$cityRoadName, point=$point, geoPoint=$geoPoint, priority=$priority, arriveTime=$arriveTime)"
        }


    }

    /**
     * Distance part: a distance, a remaining distance, and a display string and unit that are set
     * from outside.
     */
    class DistanceInfo {

        @JvmField
        var distance = 0

        private var remainDistStr: String? = null

        private var remainDistUnit: String? = null

        /**
         * 剩余距离
         */
        @JvmField
        var remainDist = 0

        fun setRemainDistStr(remainDistStr: String?) {
            this.remainDistStr = remainDistStr
        }

        fun getRemainDistStr(): String? {
            return remainDistStr
        }

        /**
         * Subtracts the given route remainder from distance, so a distance of 50000 with 30000
         * remaining gives a remainDist of 20000; a remainder larger than distance gives a negative
         * value.
         */
        fun updateRemainDist(currentRouteRemainDis: Int) {
            remainDist = distance - currentRouteRemainDis
        }

        fun setRemainDistUnit(remainDistUnit: String?) {
            this.remainDistUnit = remainDistUnit
        }

        fun getRemainDistUnit(): String? {
            return remainDistUnit
        }

        fun copy(): DistanceInfo {
            val distanceInfo = DistanceInfo()
            distanceInfo.distance = distance
            distanceInfo.remainDistStr = remainDistStr
            distanceInfo.remainDistUnit = remainDistUnit
            distanceInfo.remainDist = remainDist
            return distanceInfo
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as DistanceInfo
            // Equality and hashCode use only distance; remainDist and the display strings are
            // ignored.
            return distance == other.distance
        }

        override fun hashCode(): Int {
            return distance
        }

        override fun toString(): String {
            return "DistanceInfo(distance=$distance, remainDistStr=$remainDistStr, remainDistUnit=$remainDistUnit, remainDist=$remainDist)"
        }


    }

    /**
     * Pavement report part. severityType is set through the three-argument constructor or
     * setSeverityType, and read through pavementSeverityType.
     */
    class PavementUgcInfo {
        /**
         * 描述信息id
         */
        private var id: Long = 0

        /**
         * 道路名称
         */
        @JvmField
        var roadName: String? = null

        /**
         * 路面状况
         */
        private var severityType = 0

        /**
         * 描述信息
         */
        @JvmField
        var description: String? = null

        /**
         * 可视化描述信息
         */
        @JvmField
        var visDescription: String? = null

        /**
         * 事件类型
         */
        @JvmField
        var eventType = 0

        /**
         * 是否使用路面图标
         */
        @JvmField
        var isUsePavementIcon = false

        constructor() {}
        /**
         * Sets only the severity and the two texts; id, roadName, eventType and the icon flag keep
         * their defaults of 0, null, 0 and false.
         */
        constructor(severityType: Int, description: String?, visDescription: String?) {
            this.severityType = severityType
            this.description = description
            this.visDescription = visDescription
        }

        fun setId(id: Long) {
            this.id = id
        }

        fun setSeverityType(severityType: Int) {
            this.severityType = severityType
        }

        fun copy(): PavementUgcInfo {
            val pavementUgcInfo = PavementUgcInfo()
            pavementUgcInfo.id = id
            pavementUgcInfo.roadName = roadName
            pavementUgcInfo.severityType = severityType
            pavementUgcInfo.description = description
            pavementUgcInfo.visDescription = visDescription
            pavementUgcInfo.eventType = eventType
            pavementUgcInfo.isUsePavementIcon = isUsePavementIcon
            return pavementUgcInfo
        }

        /**
         * A read-only view of severityType, used by MeteorInfo's severity checks.
         */
        val pavementSeverityType: Int
            get() = severityType

        /**
         * Compares every field, including id and both description texts.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as PavementUgcInfo
            if (id != other.id) return false
            if (severityType != other.severityType) return false
            if (eventType != other.eventType) return false
            if (isUsePavementIcon != other.isUsePavementIcon) return false
            if (roadName != other.roadName) return false
            if (visDescription != other.visDescription) return false
            return description == other.description
        }

        override fun hashCode(): Int {
            var result = (id xor (id ushr 32)).toInt()
            result = 31 * result + roadName.hashCode()
            result = 31 * result + severityType
            result = 31 * result + description.hashCode()
            result = 31 * result + visDescription.hashCode()
            result = 31 * result + eventType
            result = 31 * result + isUsePavementIcon.hashCode()
            return result
        }

        override fun toString(): String {
            return "PavementUgcInfo(id=$id, roadName=$roadName, severityType=$severityType, description=$description, visDescription=$visDescription, eventType=$eventType, isUsePavementIcon=$isUsePavementIcon)"
        }

    }

    /**
     * Weather part: climate, temperature, day and night icon URLs, and a critical flag that is
     * written through setCritical and read through isCritical.
     */
    class WeatherInfo {
        /** 天气 */
        @JvmField
        var climate: String? = null

        /** 温度 */
        @JvmField
        var temperature: String? = null

        /** 图标 */
        @JvmField
        var dayIconUrl: String? = null
        @JvmField
        var nightIconUrl: String? = null

        /** 天气是否严重 */
        private var critical = false

        fun setCritical(critical: Boolean) {
            this.critical = critical
        }

        /**
         * Every field is a String or a Boolean, so the new object shares no mutable state with
         * this one.
         */
        fun copy(): WeatherInfo {
            val weatherInfo = WeatherInfo()
            weatherInfo.climate = climate
            weatherInfo.temperature = temperature
            weatherInfo.dayIconUrl = dayIconUrl
            weatherInfo.nightIconUrl = nightIconUrl
            weatherInfo.critical = critical
            return weatherInfo
        }

        val isCritical: Boolean
            get() = critical


        /**
         * Compares the critical flag and all four strings.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as WeatherInfo
            if (isCritical != other.isCritical) return false
            if (climate != other.climate) return false
            if (temperature != other.temperature) return false
            if (dayIconUrl != other.dayIconUrl) return false
            return nightIconUrl == other.nightIconUrl
        }

        override fun hashCode(): Int {
            var result = climate.hashCode()
            result = 31 * result + temperature.hashCode()
            result = 31 * result + dayIconUrl.hashCode()
            result = 31 * result + nightIconUrl.hashCode()
            result = 31 * result + critical.hashCode()
            return result
        }

        override fun toString(): String {
            return "WeatherInfo(climate=$climate, temperature=$temperature, dayIconUrl=$dayIconUrl, nightIconUrl=$nightIconUrl, isCritical=$isCritical)"
        }

    }
}
