package com.alimm.tanx.core.ad.ad.template.rendering.table.screen;

// Stand-in for com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxTableScreenExpressAd extends com.alimm.tanx.core.ad.ITanxAd {
    private com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd.OnTableScreenAdListener onTableScreenAdListener;
    public com.alimm.tanx.core.ad.ad.template.rendering.table.screen.BidInfo getBidInfo() {
        return new com.alimm.tanx.core.ad.ad.template.rendering.table.screen.BidInfo();
    }
    public com.alimm.tanx.core.ad.bean.TanxBiddingInfo getBiddingInfo() {
        return new com.alimm.tanx.core.ad.bean.TanxBiddingInfo();
    }
    public void setBiddingResult(com.alimm.tanx.core.ad.bean.TanxBiddingInfo p0) {
    }
    public void setOnTableScreenAdListener(com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd.OnTableScreenAdListener p0) {
        this.onTableScreenAdListener = p0;
    }
    public void showAd(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.onTableScreenAdListener != null) {
                this.onTableScreenAdListener.onAdShow(this);
                this.onTableScreenAdListener.onAdClose();
            }
        });
    }
    public interface OnTableScreenAdListener {
        default void onAdClicked(com.alimm.tanx.core.ad.view.TanxAdView tanxAdView, com.alimm.tanx.core.ad.ITanxAd iTanxAd) {
        }
        default void onAdClose() {
        }
        default void onAdShake() {
        }
        default void onAdShow(com.alimm.tanx.core.ad.ITanxAd iTanxAd) {
        }
        default void onError(com.alimm.tanx.core.request.TanxError tanxError) {
        }
    }
}
