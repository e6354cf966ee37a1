package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeEventListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYNativeEventListener {
    default void onADClicked() {
    }
    default void onADExposed() {
    }
    default void onError(com.qy.sdk.ads.QYError qyError) {
    }
    default void onStatusChanged() {
    }
}
