/*
 * OnBiddingListener for splash bidding that keeps its SplashBidder owner and the Activity given at
 * construction, both final; it hands the bidding answer to the owner.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;

import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;

import java.util.List;

public final class SplashBiddingListener implements ITanxRequestLoader.OnBiddingListener {
    public final SplashBidder owner;
    public final Activity activity;

    public SplashBiddingListener(SplashBidder owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onResult(List list) {
        owner.showFirstAd(activity, list);
    }
}
