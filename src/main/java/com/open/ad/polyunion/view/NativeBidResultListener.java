/*
 * OnBiddingListener for native bidding that captures, at construction, its NativeObjectBidder
 * owner, the channel item, its AdRecord, a Context and an int position. All are final; it hands
 * the bidding answer to the owner.
 */
package com.open.ad.polyunion.view;

import android.content.Context;

import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;

import java.util.List;
import com.open.ad.polyunion.AdPlan;

import ad.core.AdRecord;

public final class NativeBidResultListener implements ITanxRequestLoader.OnBiddingListener {
    public final NativeObjectBidder owner;
    public final AdPlan.AdItem channel;
    public final AdRecord record;
    public final Context context;
    public final int position;

    public NativeBidResultListener(NativeObjectBidder owner, AdPlan.AdItem channel, AdRecord record, Context context, int position) {
        this.owner = owner;
        this.channel = channel;
        this.record = record;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onResult(List list) {
        owner.onBidResult(list);
    }
}
