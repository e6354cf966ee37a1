package com.zj.zjsdk.api.v2.rewarded;

// Stand-in for com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdLoadListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJRewardedAdLoadListener {
    default void handleLoaded(com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd zjRewardedAd1) {
    }
    default void onAdLoaded(Object object) {
    }
    default void onError(int code, String s) {
    }
}
