package com.qq.e.ads.rewardvideo;

// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoADListener (com.qq.e SDK): plain local behaviour, no network.
public interface RewardVideoADListener {
    default void onADClick() {
    }
    default void onADClose() {
    }
    default void onADExpose() {
    }
    default void onADLoad() {
    }
    default void onADShow() {
    }
    default void onError(com.qq.e.comm.util.AdError adError) {
    }
    default void onReward(java.util.Map<String, Object> map) {
    }
    default void onVideoCached() {
    }
    default void onVideoComplete() {
    }
}
