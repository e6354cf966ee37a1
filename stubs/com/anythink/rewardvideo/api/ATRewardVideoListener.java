package com.anythink.rewardvideo.api;

// Stand-in for com.anythink.rewardvideo.api.ATRewardVideoListener (com.anythink SDK): plain local behaviour, no network.
public interface ATRewardVideoListener {
    default void onReward(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onRewardedVideoAdClosed(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onRewardedVideoAdFailed(com.anythink.core.api.AdError adError) {
    }
    default void onRewardedVideoAdLoaded() {
    }
    default void onRewardedVideoAdPlayClicked(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onRewardedVideoAdPlayEnd(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onRewardedVideoAdPlayFailed(com.anythink.core.api.AdError adError, com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onRewardedVideoAdPlayStart(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
}
