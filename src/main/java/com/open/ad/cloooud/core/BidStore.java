/*
 * Keeps the bid a RewardVideoView received, so play() can hand it on as JSON in its RewardAd.
 */
package com.open.ad.cloooud.core;

import org.json.JSONObject;

public class BidStore {
    public YunMobi.BidResponseBid bid;

    public void store(YunMobi.BidResponseBid bid) {
        this.bid = bid;
    }

    public JSONObject toJson() {
        return bid == null ? new JSONObject() : bid.json;
    }
}
