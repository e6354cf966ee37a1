// Stand-in for Baidu Navi SDK's State: a state of a state machine, entered and left with the event that moved it.
package com.baidu.navisdk.statemachine;

import android.os.Message;

public abstract class State {
    public abstract String getName();

    public void onEnter(State from, State to, StateEvent message) { }

    public void onExit(State from, State to, StateEvent message) { }

    /** True when the message was handled here. */
    public boolean handleMessage(Message message) {
        return false;
    }
}
