package com.zj.zjsdk.api.bid;

// Stand-in for com.zj.zjsdk.api.bid.BidFailedReason (com.zj.zjsdk SDK): plain local behaviour, no network.
public class BidFailedReason {
    public BidFailedReason(int p0, Object p1) {

    }
}
