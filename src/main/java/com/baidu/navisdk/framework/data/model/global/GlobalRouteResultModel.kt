/*
 * Records the route index in use and the recommended one as values in the model's DataCenter,
 * under the two DataKeys. Both setters notify, so any LiveData already obtained for these keys
 * receives the new index.
 */
package com.baidu.navisdk.framework.data.model.global

import com.baidu.navisdk.api.routeplan.data.RoutePlanResult
import com.baidu.navisdk.framework.data.model.DataModel

/**
 * @Description 全局路线算路相关数据
 */
class GlobalRouteResultModel : DataModel() {
    /**
     * Getting this creates or reuses the DataCenter's LiveData for ROUTE_INDEX, seeded with any
     * index stored before.
     */
    private val routeIndexLiveData by lazy {
        getDataCenter().getLiveData<RoutePlanResult>(
            DataKeys.ROUTE_INDEX
        )
    }

    private val extRouteIndexLiveData by lazy {
        getDataCenter().getLiveData<RoutePlanResult>(
            DataKeys.EXT_ROUTE_INDEX
        )
    }

    object DataKeys {
        const val ROUTE_INDEX: String = "BNGlobalRouteResultM::ROUTE_INDEX"

        const val EXT_ROUTE_INDEX: String = "BNGlobalRouteResultM::EXT_ROUTE_INDEX"
    }

    /**
     * 设置推荐路线
     */
    fun setExtRouteIndex(routeIndex: Int) {
        getDataCenter().putValue(DataKeys.EXT_ROUTE_INDEX, routeIndex)
    }

    /**
     * 设置实际使用路线
     */
    fun setRouteIndex(routeIndex: Int) {
        getDataCenter().putValue(DataKeys.ROUTE_INDEX, routeIndex)
    }
}
