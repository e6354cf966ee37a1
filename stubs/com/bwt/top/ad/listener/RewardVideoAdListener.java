package com.bwt.top.ad.listener;

// Stand-in for com.bwt.top.ad.listener.RewardVideoAdListener (com.bwt.top SDK): plain local behaviour, no network.
public abstract class RewardVideoAdListener {
    public void onAdClick(com.bwt.top.ad.bean.AdInfo info) {
    }
    public void onAdClose(com.bwt.top.ad.bean.AdInfo info) {
    }
    public void onAdExpose(com.bwt.top.ad.bean.AdInfo info) {
    }
    public void onAdFailed(com.bwt.top.exception.AdError adError) {
    }
    public void onAdReceive(com.bwt.top.ad.bean.AdInfo adInfo) {
    }
    public void onAdReward() {
    }
}
