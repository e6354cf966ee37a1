// Stand-in for Baidu Navi SDK's RoutePlanConfig: options a page registers with the route planner.
package com.baidu.navisdk.comapi.routeplan.v2;

import android.os.Bundle;

public class RoutePlanConfig {
    public final Bundle options = new Bundle();
}
