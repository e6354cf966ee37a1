package com.alimm.tanx.core.ad.ad.template.rendering.feed;

// Stand-in for com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxFeedExpressAd extends com.alimm.tanx.core.ad.ITanxAd {
    private com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd.OnFeedAdListener onFeedAdListener;
    private android.view.View adView;
    public android.view.View getAdView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.alimm.tanx.ui.TanxSdk.appContext);
            final com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd outer = this;
            adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        if (outer.onFeedAdListener != null) {
                            outer.onFeedAdListener.onAdShow(outer);
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(android.view.View v) {
                }
            });
        }
        return adView;
    }
    public com.alimm.tanx.core.ad.ad.template.rendering.feed.BidInfo getBidInfo() {
        return new com.alimm.tanx.core.ad.ad.template.rendering.feed.BidInfo();
    }
    public com.alimm.tanx.core.ad.bean.TanxBiddingInfo getBiddingInfo() {
        return new com.alimm.tanx.core.ad.bean.TanxBiddingInfo();
    }
    public void setBiddingResult(com.alimm.tanx.core.ad.bean.TanxBiddingInfo p0) {
    }
    public void setOnFeedAdListener(com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd.OnFeedAdListener p0) {
        this.onFeedAdListener = p0;
    }
    public interface OnFeedAdListener {
        default void onAdClose(com.alimm.tanx.core.ad.ITanxAd tanxAd) {
        }
        default void onAdShow(com.alimm.tanx.core.ad.ITanxAd tanxAd) {
        }
        default void onClick(com.alimm.tanx.core.ad.ITanxAd tanxAd) {
        }
        default void onError(String s) {
        }
    }
}
