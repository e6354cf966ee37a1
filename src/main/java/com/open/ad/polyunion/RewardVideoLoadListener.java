/*
 * Rewarded-video contract that combines every RewardCallback event method with loadAd, which takes
 * a request config and a cache listener, and with showAd, which has no arguments.
 */
package com.open.ad.polyunion;

import com.open.ad.polyunion.view.AdRequestConfig;

import com.open.ad.polyunion.listener.RewardCallback;
import app.callback.AdCacheListener;
import com.open.ad.polyunion.bean.AdShowInfo;

public interface RewardVideoLoadListener extends RewardCallback {

    @Override
    void onAdReady(int code);

    @Override
    void onAdShow(AdShowInfo adShowInfo);

    @Override
    void onAdReward();

    @Override
    void onVideoCached();

    @Override
    void onVideoComplete();

    @Override
    void onAdClick(String url);

    @Override
    void onAdClose();

    @Override
    void onAdFailed(String error);

    void loadAd(AdRequestConfig adRequestConfig, AdCacheListener cacheListener);

    void showAd();
}
