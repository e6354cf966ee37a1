package com.zj.zjsdk.api.bid;

// Stand-in for com.zj.zjsdk.api.bid.BidSuccessInfo (com.zj.zjsdk SDK): plain local behaviour, no network.
public class BidSuccessInfo {
    public BidSuccessInfo(int p0) {

    }
}
