/*
 * Route planning: each route-search answer is passed along the registered interceptors, in order,
 * until one of them takes it.
 */
package com.baidu.navisdk.impl.routeplan

import com.baidu.navisdk.api.routeplan.data.RoutePlanResponse
import com.baidu.navisdk.api.routeplan.interceptor.RoutePlanInterceptor

class RoutePlanImpl {
    private val interceptors = ArrayList<RoutePlanInterceptor>()

    fun addInterceptor(interceptor: RoutePlanInterceptor) {
        interceptors.add(interceptor)
    }

    /** True when an interceptor took the response. */
    fun dispatch(response: RoutePlanResponse): Boolean {
        val chain = InterceptorChainImpl(this)
        chain.addInterceptors(interceptors)
        return chain.proceed(response)
    }
}
