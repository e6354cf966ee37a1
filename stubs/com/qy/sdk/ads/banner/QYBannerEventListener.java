package com.qy.sdk.ads.banner;

// Stand-in for com.qy.sdk.ads.banner.QYBannerEventListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYBannerEventListener {
    default void onADClicked() {
    }
    default void onADExposed() {
    }
    default void onADFailed(com.qy.sdk.ads.QYError qyError) {
    }
    default void onADReceive() {
    }
    default void onClosed() {
    }
}
