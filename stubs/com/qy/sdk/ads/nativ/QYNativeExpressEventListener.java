package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeExpressEventListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYNativeExpressEventListener {
    default void onADClicked() {
    }
    default void onADExposed() {
    }
    default void onClosed() {
    }
    default void onError(com.qy.sdk.ads.QYError qyError) {
    }
    default void onRenderFail(com.qy.sdk.ads.QYError qyError) {
    }
    default void onRenderSuccess() {
    }
}
