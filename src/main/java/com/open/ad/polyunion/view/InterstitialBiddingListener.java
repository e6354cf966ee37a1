/*
 * OnBiddingListener for interstitial bidding that only keeps its InterstitialBidder owner and a
 * Context, both final and set at construction; it hands the bidding answer to the owner.
 */
package com.open.ad.polyunion.view;

import android.content.Context;

import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;

import java.util.List;

public final class InterstitialBiddingListener implements ITanxRequestLoader.OnBiddingListener {
    public final InterstitialBidder owner;
    public final Context context;

    public InterstitialBiddingListener(InterstitialBidder owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onResult(List list) {
        owner.onBidResult(list);
    }
}
