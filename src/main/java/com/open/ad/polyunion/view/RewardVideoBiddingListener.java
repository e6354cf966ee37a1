/*
 * OnBiddingListener holding only a final reference to its RewardVideoBidder, set by the
 * constructor.
 */
package com.open.ad.polyunion.view;

import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;

public final class RewardVideoBiddingListener implements ITanxRequestLoader.OnBiddingListener {
    public final RewardVideoBidder owner;

    public RewardVideoBiddingListener(RewardVideoBidder owner) {
        this.owner = owner;
    }

}
