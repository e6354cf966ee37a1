package com.sigmob.windad.rewardVideo;

// Stand-in for com.sigmob.windad.rewardVideo.WindRewardVideoAdListener (com.sigmob SDK): plain local behaviour, no network.
public interface WindRewardVideoAdListener {
    default void onRewardAdClicked(String s) {
    }
    default void onRewardAdClosed(String s) {
    }
    default void onRewardAdLoadError(com.sigmob.windad.WindAdError windAdError, String s) {
    }
    default void onRewardAdLoadSuccess(String s) {
    }
    default void onRewardAdPlayEnd(String s) {
    }
    default void onRewardAdPlayError(com.sigmob.windad.WindAdError windAdError, String s) {
    }
    default void onRewardAdPlayStart(String s) {
    }
    default void onRewardAdPreLoadFail(String s) {
    }
    default void onRewardAdPreLoadSuccess(String s) {
    }
    default void onRewardAdRewarded(com.sigmob.windad.rewardVideo.WindRewardInfo windRewardInfo, String s) {
    }
}
