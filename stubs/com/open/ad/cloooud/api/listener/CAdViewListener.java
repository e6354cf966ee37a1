package com.open.ad.cloooud.api.listener;

// Stand-in for com.open.ad.cloooud.api.listener.CAdViewListener (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public interface CAdViewListener {
    default void onAdClick(String materialId) {
    }
    default void onAdDismissed() {
    }
    default void onAdFailed(String errorMsg) {
    }
    default void onAdReady(ad.core.ConfigInfo configInfo) {
    }
    default void onAdShow() {
    }
    default void onAdSkip() {
    }
    default void onAdSwitch() {
    }
    default void onPlayCompleted() {
    }
}
