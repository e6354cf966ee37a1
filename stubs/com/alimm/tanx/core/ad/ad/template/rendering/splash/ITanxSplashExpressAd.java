package com.alimm.tanx.core.ad.ad.template.rendering.splash;

// Stand-in for com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxSplashExpressAd extends com.alimm.tanx.core.ad.ITanxAd {
    private com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd.OnSplashAdListener onSplashAdListener;
    private android.view.View adView;
    public android.view.View getAdView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.alimm.tanx.ui.TanxSdk.appContext);
            final com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd outer = this;
            adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        if (outer.onSplashAdListener != null) {
                            outer.onSplashAdListener.onAdShow();
                            v.postDelayed(() -> {
                                outer.onSplashAdListener.onAdClosed();
                            }, 3000);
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
    public com.alimm.tanx.core.ad.ad.template.rendering.splash.BidInfo getBidInfo() {
        return new com.alimm.tanx.core.ad.ad.template.rendering.splash.BidInfo();
    }
    public void setBiddingResult(com.alimm.tanx.core.ad.bean.TanxBiddingInfo p0) {
    }
    public void setOnSplashAdListener(com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd.OnSplashAdListener p0) {
        this.onSplashAdListener = p0;
    }
    public interface OnSplashAdListener {
        default void onAdClicked() {
        }
        default void onAdClosed() {
        }
        default void onAdFinish() {
        }
        default void onAdRender(com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd iTanxSplashExpressAd) {
        }
        default void onAdShake() {
        }
        default void onAdShow() {
        }
        default void onShowError(com.alimm.tanx.core.request.TanxError error) {
        }
    }
}
