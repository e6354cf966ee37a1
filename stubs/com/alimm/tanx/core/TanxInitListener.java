package com.alimm.tanx.core;

// Stand-in for com.alimm.tanx.core.TanxInitListener (com.alimm.tanx SDK): plain local behaviour, no network.
public interface TanxInitListener {
    default void error(int errCode, String errorMsg) {
    }
    default void succ() {
    }
}
