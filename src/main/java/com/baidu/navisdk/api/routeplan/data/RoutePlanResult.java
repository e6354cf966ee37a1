/*
 * The route search a route-results page works with: its route preference and search options, copied
 * whole when stored.
 */
package com.baidu.navisdk.api.routeplan.data;

public class RoutePlanResult {
    private int prefer;

    public int getPrefer() {
        return prefer;
    }

    public void setPrefer(int prefer) {
        this.prefer = prefer;
    }

    public RoutePlanResult copy() {
        RoutePlanResult r = new RoutePlanResult();
        r.prefer = prefer;
        return r;
    }
}
