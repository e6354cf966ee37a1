package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.NativeADMediaListener (com.qq.e SDK): plain local behaviour, no network.
public interface NativeADMediaListener {
    default void onVideoClicked() {
    }
    default void onVideoCompleted() {
    }
    default void onVideoError(com.qq.e.comm.util.AdError adError) {
    }
    default void onVideoInit() {
    }
    default void onVideoLoaded(int videoDuration) {
    }
    default void onVideoLoading() {
    }
    default void onVideoPause() {
    }
    default void onVideoReady() {
    }
    default void onVideoResume() {
    }
    default void onVideoStart() {
    }
    default void onVideoStop() {
    }
}
