package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsSplashScreenAd (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsSplashScreenAd {
    private android.view.View adView;
    public int getECPM() {
        return 100;
    }
    public com.kwad.sdk.api.KSAdInfoData getKSAdInfoData() {
        return new com.kwad.sdk.api.KSAdInfoData();
    }
    public android.view.View getView(android.content.Context p0, com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener p1) {
        if (adView == null) {
            adView = new android.widget.FrameLayout(p0);
            final com.kwad.sdk.api.KsSplashScreenAd outer = this;
            adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        p1.onAdShowStart();
                        v.postDelayed(() -> {
                            p1.onAdShowEnd();
                        }, 3000);
                    });
                }

                @Override
                public void onViewDetachedFromWindow(android.view.View v) {
                }
            });
        }
        return adView;
    }
    public void setBidEcpm(int p0) {
    }
    public interface SplashScreenAdInteractionListener {
        default void onAdClicked() {
        }
        default void onAdShowEnd() {
        }
        default void onAdShowError(int i, String s) {
        }
        default void onAdShowStart() {
        }
        default void onDownloadTipsDialogCancel() {
        }
        default void onDownloadTipsDialogDismiss() {
        }
        default void onDownloadTipsDialogShow() {
        }
        default void onSkippedAd() {
        }
    }
}
