package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTNativeExpressAd {
    private com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener;
    private com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener expressVideoAdListener;
    private android.view.View adView;
    public void destroy() {
    }
    public android.view.View getExpressAdView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.bytedance.sdk.openadsdk.TTAdSdk.appContext);
        }
        return adView;
    }
    public int getImageMode() {
        return 0;
    }
    public int getInteractionType() {
        return 0;
    }
    public java.util.Map<String, Object> getMediaExtraInfo() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.MediationManager getMediationManager() {
        return new com.bytedance.sdk.openadsdk.MediationManager();
    }
    public void render() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.expressAdInteractionListener != null) {
                this.expressAdInteractionListener.onRenderSuccess(new android.widget.FrameLayout(com.bytedance.sdk.openadsdk.TTAdSdk.appContext), 0, 0);
            }
        });
    }
    public void setCanInterruptVideoPlay(boolean p0) {
    }
    public void setDislikeCallback(android.content.Context p0, com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback p1) {
    }
    public void setDownloadListener(Object p0) {
    }
    public void setExpressInteractionListener(com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener p0) {
        this.expressAdInteractionListener = p0;
    }
    public void setSlideIntervalTime(int p0) {
    }
    public void setVideoAdListener(com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener p0) {
        this.expressVideoAdListener = p0;
    }
    public interface ExpressAdInteractionListener {
        default void onAdClicked(android.view.View view, int i) {
        }
        default void onAdShow(android.view.View view, int i) {
        }
        default void onRenderFail(android.view.View view, String s, int i) {
        }
        default void onRenderSuccess(android.view.View view, float v, float v1) {
        }
    }
    public interface ExpressVideoAdListener {
        default void onClickRetry() {
        }
        default void onProgressUpdate(long current, long duration) {
        }
        default void onVideoAdComplete() {
        }
        default void onVideoAdContinuePlay() {
        }
        default void onVideoAdPaused() {
        }
        default void onVideoAdStartPlay() {
        }
        default void onVideoError(int errorCode, int extraCode) {
        }
        default void onVideoLoad() {
        }
    }
}
