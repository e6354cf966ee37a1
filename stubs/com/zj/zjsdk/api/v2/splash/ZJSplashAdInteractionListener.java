package com.zj.zjsdk.api.v2.splash;

// Stand-in for com.zj.zjsdk.api.v2.splash.ZJSplashAdInteractionListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJSplashAdInteractionListener {
    default void onSplashAdClick() {
    }
    default void onSplashAdClose() {
    }
    default void onSplashAdShow() {
    }
    default void onSplashAdShowError(int code, String msg) {
    }
}
