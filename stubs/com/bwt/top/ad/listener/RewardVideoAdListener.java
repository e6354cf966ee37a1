package com.bwt.top.ad.listener;

// Stand-in for com.bwt.top.ad.listener.RewardVideoAdListener (com.bwt.top SDK): plain local behaviour, no network.
public interface RewardVideoAdListener {
    default void onAdClick(com.bwt.top.ad.bean.AdInfo info) {
    }
    default void onAdClose(com.bwt.top.ad.bean.AdInfo info) {
    }
    default void onAdExpose(com.bwt.top.ad.bean.AdInfo info) {
    }
    default void onAdFailed(com.bwt.top.exception.AdError adError) {
    }
    default void onAdReceive(com.bwt.top.ad.bean.AdInfo adInfo) {
    }
    default void onAdReward() {
    }
}
