package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsDrawAd (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsDrawAd {
    private com.kwad.sdk.api.KsDrawAd.AdInteractionListener adInteractionListener;
    private android.view.View adView;
    public android.view.View getDrawView(android.content.Context p0) {
        if (adView == null) {
            adView = new android.widget.FrameLayout(p0);
            final com.kwad.sdk.api.KsDrawAd outer = this;
            adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        if (outer.adInteractionListener != null) {
                            outer.adInteractionListener.onAdShow();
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
    public int getECPM() {
        return 100;
    }
    public void setAdInteractionListener(com.kwad.sdk.api.KsDrawAd.AdInteractionListener p0) {
        this.adInteractionListener = p0;
    }
    public void setBidEcpm(Object p0) {
    }
    public interface AdInteractionListener {
        default void onAdClicked() {
        }
        default void onAdShow() {
        }
        default void onVideoPlayEnd() {
        }
        default void onVideoPlayError() {
        }
        default void onVideoPlayPause() {
        }
        default void onVideoPlayResume() {
        }
        default void onVideoPlayStart() {
        }
    }
}
