package com.zj.zjsdk.api.v2.splash;

// Stand-in for com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJSplashAdLoadListener {
    default void onAdLoaded(com.zj.zjsdk.api.v2.splash.ZJSplashAd splashAd) {
    }
    default void onError(int code, String msg) {
    }
}
