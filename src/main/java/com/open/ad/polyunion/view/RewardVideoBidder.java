/*
 * Tanx reward video load listener that also takes the bidding answer: onBiddingResult goes on
 * with the first won ad (RewardVideoBiddingListener hands the answer on).
 */
package com.open.ad.polyunion.view;

import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd;

import java.util.List;

public abstract class RewardVideoBidder implements ITanxAdLoader.OnRewardAdLoadListener<ITanxRewardExpressAd> {

    public abstract void onBiddingResult(List list);
}
