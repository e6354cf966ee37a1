// Stand-in for Baidu Navi SDK's RoutePlanInterceptor: may take a route-search answer or pass it down the chain.
package com.baidu.navisdk.api.routeplan.interceptor;

import com.baidu.navisdk.api.routeplan.data.RoutePlanResponse;

public interface RoutePlanInterceptor {
    boolean intercept(RoutePlanResponse response, Chain chain);

    interface Chain {
        boolean proceed(RoutePlanResponse response);
    }
}
