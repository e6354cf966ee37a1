// Stand-in for Baidu Navi SDK's StateEvent: the event that caused a state change.
package com.baidu.navisdk.statemachine;

public class StateEvent {
    public final int what;

    public StateEvent(int what) {
        this.what = what;
    }
}
