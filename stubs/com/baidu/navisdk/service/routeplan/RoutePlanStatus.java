// Stand-in for Baidu Navi SDK's RoutePlanStatus.
package com.baidu.navisdk.service.routeplan;

public enum RoutePlanStatus { IDLE, LOADING, SUCCESS, FAILED }
