/*
 * Rewarded-video callback contract that takes another RewardCallback through
 * setRewardVideoListener and re-declares each RewardCallback event: ready, show, reward, cache,
 * complete, click, close and failure.
 */
package com.open.ad.polyunion;

import com.open.ad.polyunion.listener.RewardCallback;
import com.open.ad.polyunion.bean.AdShowInfo;

public interface RewardVideoAdListener2 extends RewardCallback {
    /**
     * 设置广告回调侦听
     *
     * @param listener 广告回调侦听
     */
    void setRewardVideoListener(RewardCallback listener);

    /**
     * 广告加载成功
     */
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
    void onAdFailed(String s);
}
