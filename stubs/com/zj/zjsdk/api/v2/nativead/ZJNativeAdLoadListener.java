package com.zj.zjsdk.api.v2.nativead;

// Stand-in for com.zj.zjsdk.api.v2.nativead.ZJNativeAdLoadListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJNativeAdLoadListener {
    default void onAdLoaded(java.util.List<com.zj.zjsdk.api.v2.nativead.ZJNativeAd> list) {
    }
    default void onError(int code, String message) {
    }
}
