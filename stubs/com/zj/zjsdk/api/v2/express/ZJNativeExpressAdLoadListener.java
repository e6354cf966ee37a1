package com.zj.zjsdk.api.v2.express;

// Stand-in for com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJNativeExpressAdLoadListener {
    default void onAdLoaded(java.util.List<com.zj.zjsdk.api.v2.express.ZJNativeExpressAd> list) {
    }
    default void onError(int code, String message) {
    }
}
