/*
 * The destination recommendation the guidance page offered last: its main POI and other nodes.
 */
package com.baidu.navisdk.framework.data.model.global

import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.framework.data.model.DataModel

class DestRecModel : DataModel() {
    class DestRecInfo(private val mainPoiNode: RoutePlanNode?) {
        fun getMainPoiNode(): RoutePlanNode? = mainPoiNode
    }

    private var destRecInfo: DestRecInfo? = null

    fun setDestRecInfo(info: DestRecInfo?) {
        destRecInfo = info
    }

    fun getDestRecInfo(): DestRecInfo? = destRecInfo
}
