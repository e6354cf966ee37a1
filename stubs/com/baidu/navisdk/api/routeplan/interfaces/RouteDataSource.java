// Stand-in for Baidu Navi SDK's RouteDataSource: where a route-plan result came from.
package com.baidu.navisdk.api.routeplan.interfaces;

public enum RouteDataSource { SEARCH, WITH_CARS, WITH_ENGINE_PB }
