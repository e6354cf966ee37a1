package com.qy.sdk.ads.rewardvideo;

// Stand-in for com.qy.sdk.ads.rewardvideo.QYRewardVideoEventListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYRewardVideoEventListener {
    default void onADClicked() {
    }
    default void onADClosed() {
    }
    default void onADError(com.qy.sdk.ads.QYError qyError) {
    }
    default void onADExposed() {
    }
    default void onADFailed(com.qy.sdk.ads.QYError qyError) {
    }
    default void onADLoaded() {
    }
    default void onRewards() {
    }
    default void onVideoComplete() {
    }
}
