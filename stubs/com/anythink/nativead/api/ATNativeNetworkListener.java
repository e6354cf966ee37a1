package com.anythink.nativead.api;

// Stand-in for com.anythink.nativead.api.ATNativeNetworkListener (com.anythink SDK): plain local behaviour, no network.
public interface ATNativeNetworkListener {
    default void onNativeAdLoadFail(com.anythink.core.api.AdError adError) {
    }
    default void onNativeAdLoaded() {
    }
}
