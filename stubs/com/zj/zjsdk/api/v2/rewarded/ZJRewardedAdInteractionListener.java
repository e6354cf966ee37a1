package com.zj.zjsdk.api.v2.rewarded;

// Stand-in for com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdInteractionListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJRewardedAdInteractionListener {
    default void onRewardVerify(String transId) {
    }
    default void onRewardedAdClick() {
    }
    default void onRewardedAdClose() {
    }
    default void onRewardedAdShow() {
    }
    default void onRewardedAdShowError(int code, String message) {
    }
}
