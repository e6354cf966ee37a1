package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.NativeADEventListener (com.qq.e SDK): plain local behaviour, no network.
public interface NativeADEventListener {
    default void onADClicked() {
    }
    default void onADError(com.qq.e.comm.util.AdError adError) {
    }
    default void onADExposed() {
    }
    default void onADStatusChanged() {
    }
}
