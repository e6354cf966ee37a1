// Stand-in for Baidu Navi SDK's SafetyEscortState: whether the safety-escort data has been loaded.
package com.baidu.navisdk.pronavi.data.model;

public class SafetyEscortState {
    private boolean ready;

    public boolean isReady() { return ready; }
    public void setReady(boolean ready) { this.ready = ready; }
}
