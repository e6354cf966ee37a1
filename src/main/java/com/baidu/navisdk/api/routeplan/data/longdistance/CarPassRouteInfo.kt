/*
 * Describes one road passed on a long-distance route: its name, lane and speed text, length,
 * highway flag, points and index. Sorting a list of these puts the longest road first, and
 * copyFrom fills one road entry from another.
 */
package com.baidu.navisdk.api.routeplan.data.longdistance

import com.baidu.navisdk.api.common.data.GeoPoint2

/**
 * @description 长途导航-途经道路信息
 * */
class CarPassRouteInfo : CarPassInfo, Comparable<CarPassRouteInfo> {

    /**
     * 道路名
     */
    @JvmField
    var roadName: String? = null

    /**
     * 车道线信息
     */
    @JvmField
    var lane: String? = null

    @JvmField
    var speed: String? = null

    /**
     * 道路长度
     */
    @JvmField
    var routeLength = 0

    /**
     * 是否为高速
     */
    @JvmField
    var isHighWay = false

    /**
     * 经纬度
     */
    @JvmField
    var point: GeoPoint2? = null

    /**
     * 起始点经纬度
     */
    @JvmField
    var startPoint: GeoPoint2? = null

    /**
     * 结束点经纬度
     */
    @JvmField
    var endPoint: GeoPoint2? = null

    /**
     * 序号
     */
    @JvmField
    var index = 0

    @JvmField
    var isRoute = false

    override fun copyFrom(info: CarPassInfo?) {
        // Only a CarPassRouteInfo source is copied; startPoint, endPoint and isRoute are not
        // copied and keep their current values.
        if (info is CarPassRouteInfo) {
            roadName = info.roadName
            routeLength = info.routeLength
            // A null source point leaves point as it is rather than clearing it.
            info.point?.let {
                point = GeoPoint2(it.x(), it.y())
            }
            lane = info.lane
            speed = info.speed
            isHighWay = info.isHighWay
            index = info.index
        }
    }

    /**
     * 按道路长度降序排列
     */
    override fun compareTo(other: CarPassRouteInfo): Int {
        // The comparison is reversed to give descending order, so lengths 300, 1200 and 800 sort
        // as 1200, 800, 300; equal lengths return 0 and keep no set order between them.
        return if (routeLength < other.routeLength) {
            1
        } else if (routeLength > other.routeLength) {
            -1
        } else {
            0
        }
    }

    override fun toString(): String {
        return "CarPassRouteInfo(roadName=$roadName, lane=$lane, speed=$speed, routeLength=$routeLength, isHighWay=$isHighWay, point=$point, startPoint=$startPoint, endPoint=$endPoint, index=$index, isRoute=$isRoute)"
    }


}
