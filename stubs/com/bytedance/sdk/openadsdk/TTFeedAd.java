package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTFeedAd (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTFeedAd extends com.bytedance.sdk.openadsdk.TTNativeAd {
    private com.bytedance.sdk.openadsdk.TTAppDownloadListener tTAppDownloadListener;
    private com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener videoAdListener;
    private android.view.View adView;
    public android.view.View getAdView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.bytedance.sdk.openadsdk.TTAdSdk.appContext);
        }
        return adView;
    }
    public com.bytedance.sdk.openadsdk.ComplianceInfo getComplianceInfo() {
        return new com.bytedance.sdk.openadsdk.ComplianceInfo();
    }
    public com.bytedance.sdk.openadsdk.CustomVideo getCustomVideo() {
        return new com.bytedance.sdk.openadsdk.CustomVideo();
    }
    public String getDescription() {
        return "";
    }
    public com.bytedance.sdk.openadsdk.TTImage getIcon() {
        return new com.bytedance.sdk.openadsdk.TTImage();
    }
    public java.util.List<com.bytedance.sdk.openadsdk.TTImage> getImageList() {
        return new java.util.ArrayList<>();
    }
    public int getImageMode() {
        return 0;
    }
    public int getInteractionType() {
        return 0;
    }
    public com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager getMediationManager() {
        return new com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager();
    }
    public String getSource() {
        return "";
    }
    public String getTitle() {
        return "";
    }
    public void registerViewForInteraction(Object p0, java.util.List<android.view.View> p1, java.util.List<android.view.View> p2, com.bytedance.sdk.openadsdk.TTNativeAd.AdInteractionListener p3) {
    }
    public void setActivityForDownloadApp(android.content.Context p0) {
    }
    public void setDownloadListener(com.bytedance.sdk.openadsdk.TTAppDownloadListener p0) {
        this.tTAppDownloadListener = p0;
    }
    public void setVideoAdListener(com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener p0) {
        this.videoAdListener = p0;
    }
    public interface VideoAdListener {
        default void onProgressUpdate(long current, long duration) {
        }
        default void onVideoAdComplete(com.bytedance.sdk.openadsdk.TTFeedAd ad) {
        }
        default void onVideoAdContinuePlay(com.bytedance.sdk.openadsdk.TTFeedAd ad) {
        }
        default void onVideoAdPaused(com.bytedance.sdk.openadsdk.TTFeedAd ad) {
        }
        default void onVideoAdStartPlay(com.bytedance.sdk.openadsdk.TTFeedAd ad) {
        }
        default void onVideoError(int errorCode, int extraCode) {
        }
        default void onVideoLoad(com.bytedance.sdk.openadsdk.TTFeedAd ad) {
        }
    }
}
