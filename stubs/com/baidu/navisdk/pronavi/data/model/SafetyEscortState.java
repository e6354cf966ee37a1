// Stand-in for Baidu Navi SDK's SafetyEscortState: whether the safety-escort data has been loaded and
// whether the service is offered.
package com.baidu.navisdk.pronavi.data.model;

public class SafetyEscortState {
    private boolean ready;
    private boolean enabled;

    public boolean isReady() { return ready; }
    public void setReady(boolean ready) { this.ready = ready; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
