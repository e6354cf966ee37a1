package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsFeedAd (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsFeedAd {
    private com.kwad.sdk.api.KsFeedAd.AdInteractionListener adInteractionListener;
    private android.view.View adView;
    public int getECPM() {
        return 100;
    }
    public android.view.View getFeedView(android.content.Context p0) {
        if (adView == null) {
            adView = new android.widget.FrameLayout(p0);
            final com.kwad.sdk.api.KsFeedAd outer = this;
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
    public void setAdInteractionListener(com.kwad.sdk.api.KsFeedAd.AdInteractionListener p0) {
        this.adInteractionListener = p0;
    }
    public void setBidEcpm(Object p0) {
    }
    public void setVideoSoundEnable(boolean p0) {
    }
    public interface AdInteractionListener {
        default void onAdClicked() {
        }
        default void onAdShow() {
        }
        default void onDislikeClicked() {
        }
        default void onDownloadTipsDialogDismiss() {
        }
        default void onDownloadTipsDialogShow() {
        }
    }
}
