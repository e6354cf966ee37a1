package com.bwt.top.ad.listener;

// Stand-in for com.bwt.top.ad.listener.UnifiedADListener (com.bwt.top SDK): plain local behaviour, no network.
public interface UnifiedADListener {
    default void onADLoaded(com.bwt.top.ad.bean.UnifiedAdInfo ad) {
    }
    default void onAdClick(com.bwt.top.ad.bean.UnifiedAdInfo ad) {
    }
    default void onAdClick(com.bwt.top.ad.bean.UnifiedAdInfo ad, String s) {
    }
    default void onAdClose(com.bwt.top.ad.bean.UnifiedAdInfo ad) {
    }
    default void onAdExpose(com.bwt.top.ad.bean.UnifiedAdInfo ad) {
    }
    default void onAdFailed(com.bwt.top.exception.AdError error) {
    }
}
