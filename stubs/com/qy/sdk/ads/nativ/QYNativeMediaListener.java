package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeMediaListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYNativeMediaListener {
    default void onVideoComplete() {
    }
    default void onVideoError(com.qy.sdk.ads.QYError qyError) {
    }
    default void onVideoPause() {
    }
    default void onVideoResume() {
    }
    default void onVideoStart() {
    }
}
