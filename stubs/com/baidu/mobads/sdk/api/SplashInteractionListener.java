package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.SplashInteractionListener (com.baidu.mobads SDK): plain local behaviour, no network.
public interface SplashInteractionListener {
    default void onADLoaded() {
    }
    default void onAdCacheFailed() {
    }
    default void onAdCacheSuccess() {
    }
    default void onAdClick() {
    }
    default void onAdDismissed() {
    }
    default void onAdExposed() {
    }
    default void onAdFailed(String msg) {
    }
    default void onAdPresent() {
    }
    default void onAdSkip() {
    }
    default void onLpClosed() {
    }
}
