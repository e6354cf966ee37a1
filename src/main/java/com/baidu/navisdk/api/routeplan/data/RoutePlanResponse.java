/*
 * The answer of a route search as it passes through the route-plan interceptors: its result code and
 * the route data bundle.
 */
package com.baidu.navisdk.api.routeplan.data;

import android.os.Bundle;

public class RoutePlanResponse {
    private final int code;
    private final Bundle data;

    public RoutePlanResponse(int code, Bundle data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Bundle getData() {
        return data;
    }
}
