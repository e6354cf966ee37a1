package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.CSJSplashAd (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class CSJSplashAd {
    private com.bytedance.sdk.openadsdk.TTAppDownloadListener tTAppDownloadListener;
    private com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener splashAdListener;
    private android.view.View adView;
    public int getInteractionType() {
        return 0;
    }
    public com.bytedance.sdk.openadsdk.MediationManager getMediationManager() {
        return new com.bytedance.sdk.openadsdk.MediationManager();
    }
    public android.view.View getSplashView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.bytedance.sdk.openadsdk.TTAdSdk.appContext);
            final com.bytedance.sdk.openadsdk.CSJSplashAd outer = this;
            adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        if (outer.splashAdListener != null) {
                            outer.splashAdListener.onSplashAdShow(outer);
                            v.postDelayed(() -> {
                                outer.splashAdListener.onSplashAdClose(outer, 1);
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
    public void setDownloadListener(com.bytedance.sdk.openadsdk.TTAppDownloadListener p0) {
        this.tTAppDownloadListener = p0;
    }
    public void setSplashAdListener(com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener p0) {
        this.splashAdListener = p0;
    }
    public interface SplashAdListener {
        default void onSplashAdClick(com.bytedance.sdk.openadsdk.CSJSplashAd ttSplashAd) {
        }
        default void onSplashAdClose(com.bytedance.sdk.openadsdk.CSJSplashAd ttSplashAd, int i) {
        }
        default void onSplashAdShow(com.bytedance.sdk.openadsdk.CSJSplashAd ttSplashAd) {
        }
    }
}
