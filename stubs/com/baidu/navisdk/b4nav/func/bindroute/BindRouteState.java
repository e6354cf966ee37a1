// Stand-in for Baidu Navi SDK's BindRouteState: whether the bound-route option is offered and shown.
package com.baidu.navisdk.b4nav.func.bindroute;

public class BindRouteState {
    private boolean enabled, shown;

    public void setBindEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isBindEnabled() { return enabled; }
    public void setBindShown(boolean shown) { this.shown = shown; }
    public boolean isBindShown() { return shown; }
}
