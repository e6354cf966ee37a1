package com.zj.zjsdk.api.v2.nativead;

// Stand-in for com.zj.zjsdk.api.v2.nativead.ZJNativeAdVideoListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJNativeAdVideoListener {
    default void onVideoComplete() {
    }
    default void onVideoError(int errorCode, String errorDesc, String extra) {
    }
    default void onVideoPause() {
    }
    default void onVideoReady() {
    }
    default void onVideoResume() {
    }
    default void onVideoStart() {
    }
}
