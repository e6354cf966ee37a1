package com.jd.ad.sdk.splash;

// Stand-in for com.jd.ad.sdk.splash.JADSplashListener (com.jd.ad SDK): plain local behaviour, no network.
public interface JADSplashListener {
    default void onClick() {
    }
    default void onClose() {
    }
    default void onExposure() {
    }
    default void onLoadFailure(int code, String message) {
    }
    default void onLoadSuccess() {
    }
    default void onRenderFailure(int errorCode, String errorMessage) {
    }
    default void onRenderSuccess(android.view.View view) {
    }
}
