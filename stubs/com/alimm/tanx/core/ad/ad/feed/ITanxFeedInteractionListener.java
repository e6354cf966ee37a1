package com.alimm.tanx.core.ad.ad.feed;

// Stand-in for com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener (com.alimm.tanx SDK): plain local behaviour, no network.
public interface ITanxFeedInteractionListener {
    default void onAdClicked(com.alimm.tanx.core.ad.view.TanxAdView tanxAdView, com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd tanAd) {
    }
    default void onAdClose() {
    }
    default void onAdDislike() {
    }
    default void onAdShow(com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd tanAd) {
    }
}
