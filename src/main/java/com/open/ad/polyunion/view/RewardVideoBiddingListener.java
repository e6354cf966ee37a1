/*
 * OnBiddingListener holding a final reference to its RewardVideoBidder, set by the
 * constructor, to which it hands the bidding answer.
 */
package com.open.ad.polyunion.view;

import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;

import java.util.List;

public final class RewardVideoBiddingListener implements ITanxRequestLoader.OnBiddingListener {
    public final RewardVideoBidder owner;

    public RewardVideoBiddingListener(RewardVideoBidder owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(List list) {
        owner.onBiddingResult(list);
    }
}
