package com.alimm.tanx.core.ad.ad.feed;

// Stand-in for com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxFeedAd extends com.alimm.tanx.core.ad.ITanxAd {
    public void bindFeedAdView(com.alimm.tanx.core.ad.view.TanxAdView p0, android.view.ViewGroup p1, android.view.View p2, com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener p3) {
    }
    public com.alimm.tanx.core.ad.ad.feed.BidInfo getBidInfo() {
        return new com.alimm.tanx.core.ad.ad.feed.BidInfo();
    }
    public com.alimm.tanx.core.ad.bean.TanxBiddingInfo getBiddingInfo() {
        return new com.alimm.tanx.core.ad.bean.TanxBiddingInfo();
    }
    public void setBiddingResult(com.alimm.tanx.core.ad.bean.TanxBiddingInfo p0) {
    }
}
