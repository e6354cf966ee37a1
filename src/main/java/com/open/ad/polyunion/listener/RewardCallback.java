/*
 * What the app hears about a reward video: ready (with its price), shown, reward earned, cached,
 * played to the end, clicked, closed or failed.
 */
package com.open.ad.polyunion.listener;

import com.open.ad.polyunion.bean.AdShowInfo;

public interface RewardCallback {

    void onAdReady(int price);

    void onAdShow(AdShowInfo info);

    void onAdReward();

    void onVideoCached();

    void onVideoComplete();

    void onAdClick(String msg);

    void onAdClose();

    void onAdFailed(String msg);
}
