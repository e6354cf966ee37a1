package com.zj.zjsdk.api.v2.nativead;

// Stand-in for com.zj.zjsdk.api.v2.nativead.ZJNativeAd (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZJNativeAd {
    private com.zj.zjsdk.api.v2.nativead.ZJNativeAdInteractionListener zJNativeAdInteractionListener;
    public void bindVideoView(android.view.ViewGroup p0, com.zj.zjsdk.api.v2.nativead.ZJNativeAdVideoListener p1) {
    }
    public com.zj.zjsdk.api.v2.nativead.ZJNativeAd.ComplianceInfo getComplianceInfo() {
        return new com.zj.zjsdk.api.v2.nativead.ZJNativeAd.ComplianceInfo();
    }
    public String getDesc() {
        return "";
    }
    public int getECPM() {
        return 100;
    }
    public String getIconUrl() {
        return "";
    }
    public java.util.List<String> getImageList() {
        return new java.util.ArrayList<>();
    }
    public String getImageUrl() {
        return "";
    }
    public String getTitle() {
        return "";
    }
    public void registerViewForInteraction(android.content.Context p0, com.zj.zjsdk.api.v2.nativead.ZJNativeAdContainer p1, java.util.List<android.view.View> p2, java.util.List<android.view.View> p3) {
    }
    public void setInteractionListener(com.zj.zjsdk.api.v2.nativead.ZJNativeAdInteractionListener p0) {
        this.zJNativeAdInteractionListener = p0;
    }
    public static void loadAd(String p0, int p1, com.zj.zjsdk.api.v2.nativead.ZJNativeAdLoadListener p2) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.zj.zjsdk.api.v2.nativead.ZJNativeAd ad0 = new com.zj.zjsdk.api.v2.nativead.ZJNativeAd();
            p2.onAdLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public static class ComplianceInfo {
        public String getAppDeveloperName() {
            return "";
        }
        public String getAppName() {
            return "";
        }
        public String getAppPackageName() {
            return "";
        }
        public String getAppPermissionsUrl() {
            return "";
        }
        public String getAppPrivacyUrl() {
            return "";
        }
        public String getAppVersion() {
            return "";
        }
    }
}
