/*
 * Describes one service area on a long-distance route: its name, distance, arrival time, point,
 * whether it can be added, and its energy price and support data. copyFrom copies another
 * service-area entry. Equality rests on the point alone, so entries at the same coordinates match
 * even when their names or prices differ.
 */
package com.baidu.navisdk.api.routeplan.data.longdistance

import com.baidu.navisdk.api.common.data.GeoPoint2
import com.baidu.navisdk.api.common.data.servicearea.ServiceGasInfo

/**
 * @description 长途导航-服务区信息
 * */
class CarPassServiceInfo : CarPassInfo {
    /**
     * 服务区名
     */
    @JvmField
    var serviceName: String? = null

    /**
     * 距离
     */
    @JvmField
    var distance = 0

    /**
     * 预计到达时间
     */
    @JvmField
    var arriveTime = 0

    /**
     * 经纬度
     */
    @JvmField
    var point: GeoPoint2? = null

    /**
     * 是否可以添加
     */
    @JvmField
    var isCanAdd = true

    /*******************************油、电价格数据 start**********************************/
    /**
     * 服务能源类型（油/电）以及价格及单位
     */
    @JvmField
    var serviceGasInfo: ServiceGasInfo? = null

    /**
     * 服务区能源服务支持能力
     */
    @JvmField
    var serviceSupport = 0
    /*******************************油、电价格数据 end**********************************/

    override fun copyFrom(info: CarPassInfo?) {
        // Only a CarPassServiceInfo source is copied; any other input, including null, is ignored.
        if (info is CarPassServiceInfo) {
            serviceName = info.serviceName
            distance = info.distance
            arriveTime = info.arriveTime
            isCanAdd = info.isCanAdd
            // The ServiceGasInfo reference is assigned as it is, so both objects refer to the same
            // instance.
            serviceGasInfo = info.serviceGasInfo
            serviceSupport = info.serviceSupport
            // The point is rebuilt from x and y into a new GeoPoint2; a null source point keeps
            // this object's point.
            info.point?.let {
                point = GeoPoint2(it.x(), it.y())
            }
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CarPassServiceInfo
        // Two entries whose points are both null compare equal.
        if (point != other.point) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes only the point, as equals compares only the point; a null point hashes to 0.
        return point?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CarPassServiceInfo(serviceName=$serviceName, distance=$distance, arriveTime=$arriveTime, point=$point, isCanAdd=$isCanAdd, serviceGasInfo=$serviceGasInfo, serviceSupport=$serviceSupport)"
    }


}
