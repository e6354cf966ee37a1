package com.sigmob.windad;

// Stand-in for com.sigmob.windad.OnStartListener (com.sigmob SDK): plain local behaviour, no network.
public interface OnStartListener {
    default void onStartFail(String s) {
    }
    default void onStartSuccess() {
    }
}
