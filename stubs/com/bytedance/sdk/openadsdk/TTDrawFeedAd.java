package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTDrawFeedAd (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTDrawFeedAd extends com.bytedance.sdk.openadsdk.TTFeedAd {
    private com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener mediationExpressRenderListener;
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
    public void render() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.mediationExpressRenderListener != null) {
                this.mediationExpressRenderListener.onRenderSuccess(new android.widget.FrameLayout(com.bytedance.sdk.openadsdk.TTAdSdk.appContext), 0, 0, true);
            }
        });
    }
    public void setCanInterruptVideoPlay(boolean p0) {
    }
    public void setExpressRenderListener(com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener p0) {
        this.mediationExpressRenderListener = p0;
    }
}
