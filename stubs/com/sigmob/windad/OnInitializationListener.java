package com.sigmob.windad;

// Stand-in for com.sigmob.windad.OnInitializationListener (com.sigmob SDK): plain local behaviour, no network.
public interface OnInitializationListener {
    default void onInitializationFail(String s) {
    }
    default void onInitializationSuccess() {
    }
}
