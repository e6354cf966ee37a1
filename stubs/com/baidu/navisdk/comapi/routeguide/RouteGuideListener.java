// Stand-in for Baidu Navi SDK's RouteGuideListener: guidance-engine events, each ignored unless overridden.
package com.baidu.navisdk.comapi.routeguide;

import android.os.Message;

public abstract class RouteGuideListener {
    public void onArriveDest(Message msg) { }
    public void onReRouteComplete(Message msg) { }
    public void onArriveDestNear(Message msg) { }
    public void onRoutePlanBegin(Message msg) { }
    public void onReRouteCarFree(Message msg) { }
    public void onRoutePlanFakeYawing(Message msg) { }
    public void onYawLoading(Message msg) { }
    public void onRoutePlanYawing(Message msg) { }
    public void onNaviSightChanged(Message msg) { }
}
