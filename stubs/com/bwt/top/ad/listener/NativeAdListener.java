package com.bwt.top.ad.listener;

// Stand-in for com.bwt.top.ad.listener.NativeAdListener (com.bwt.top SDK): plain local behaviour, no network.
public interface NativeAdListener {
    default void onAdClick(com.bwt.top.ad.bean.NativeAdInfo ad) {
    }
    default void onAdClick(com.bwt.top.ad.bean.NativeAdInfo ad, String s) {
    }
    default void onAdClose(com.bwt.top.ad.bean.NativeAdInfo ad) {
    }
    default void onAdExpose(com.bwt.top.ad.bean.NativeAdInfo ad) {
    }
    default void onAdFailed(com.bwt.top.exception.AdError error) {
    }
    default void onAdReceive(java.util.List<com.bwt.top.ad.bean.NativeAdInfo> ads) {
    }
    default void onRenderFailed(com.bwt.top.ad.bean.NativeAdInfo ad, com.bwt.top.exception.AdError error) {
    }
}
