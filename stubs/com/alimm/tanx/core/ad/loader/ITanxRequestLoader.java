package com.alimm.tanx.core.ad.loader;

// Stand-in for com.alimm.tanx.core.ad.loader.ITanxRequestLoader (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxRequestLoader {
    public interface ITanxRequestListener {
        default void onError(com.alimm.tanx.core.request.TanxError error) {
        }
        default void onSuccess(java.util.List<com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd> ads) {
        }
        default void onTimeOut() {
        }
    }
    public interface OnBiddingListener {
    }
}
