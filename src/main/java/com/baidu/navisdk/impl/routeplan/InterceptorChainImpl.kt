/*
 * Passes a route plan response through interceptors in order. Each proceed hands it to the next
 * interceptor together with this chain.
 */
package com.baidu.navisdk.impl.routeplan

import com.baidu.navisdk.api.routeplan.data.RoutePlanResponse
import com.baidu.navisdk.api.routeplan.interceptor.RoutePlanInterceptor

class InterceptorChainImpl(impl: RoutePlanImpl) : RoutePlanInterceptor.Chain {
    private var index = 0
    private val interceptors = ArrayList<RoutePlanInterceptor>()
    public fun addInterceptors(interceptors: Collection<RoutePlanInterceptor>) {
        this.interceptors.addAll(interceptors)
    }

    override fun proceed(response: RoutePlanResponse): Boolean {
        if (index == interceptors.size) {
            return false
        } else {
            val interceptor = interceptors[index]
            // Advanced before intercept so a nested proceed reaches the next interceptor. It is
            // never reset, so once past the end every proceed returns false.
            index++
            return interceptor.intercept(response, this)
        }
    }

}
