package com.open.ad.cloooud.api.listener;

// Stand-in for com.open.ad.cloooud.api.listener.CRewardVideoListener (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public interface CRewardVideoListener {
    default void onAdClick(String clickData) {
    }
    default void onAdDismiss() {
    }
    default void onAdFailed(String errorMsg) {
    }
    default void onAdReady(ad.core.ConfigInfo configInfo) {
    }
    default void onAdShow() {
    }
    default void onAdSkip() {
    }
    default void onPlayCompleted() {
    }
}
