package com.bwt.top.ad.listener;

// Stand-in for com.bwt.top.ad.listener.SplashAdListener (com.bwt.top SDK): plain local behaviour, no network.
public interface SplashAdListener {
    default void onAdClick(com.bwt.top.ad.bean.AdInfo info) {
    }
    default void onAdClose(com.bwt.top.ad.bean.AdInfo info) {
    }
    default void onAdExpose(com.bwt.top.ad.bean.AdInfo info) {
    }
    default void onAdFailed(com.bwt.top.exception.AdError adError) {
    }
    default void onAdReceive(com.bwt.top.ad.bean.AdInfo info) {
    }
    default void onAdSkip(com.bwt.top.ad.bean.AdInfo info) {
    }
    default void onAdTick(long l) {
    }
}
