// Stand-in for Baidu Navi SDK's NavCallbackService: how the route page was returned to, and page callbacks.
package com.baidu.navisdk.b4nav;

import com.baidu.navisdk.api.common.data.RoutePlanNode;

public class NavCallbackService {
    public boolean backFromNav, backFromOtherPage;
    private int refreshCount;

    public boolean isBackFromNav() { return backFromNav; }
    public boolean isBackFromOtherPage() { return backFromOtherPage; }
    public void onApproachNodeAdded(RoutePlanNode node) { }
    public void onRouteRefresh() { refreshCount++; }
}
