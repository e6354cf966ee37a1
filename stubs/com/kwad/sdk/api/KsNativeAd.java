package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsNativeAd (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsNativeAd {
    private com.kwad.sdk.api.KsAppDownloadListener ksAppDownloadListener;
    private com.kwad.sdk.api.KsNativeAd.VideoPlayListener videoPlayListener;
    private android.view.View adView;
    public String getAdDescription() {
        return "";
    }
    public String getAdSource() {
        return "";
    }
    public String getAppDownloadCountDes() {
        return "";
    }
    public String getAppIconUrl() {
        return "";
    }
    public String getAppName() {
        return "";
    }
    public String getAppPackageName() {
        return "";
    }
    public String getAppPrivacyUrl() {
        return "";
    }
    public int getAppScore() {
        return 0;
    }
    public String getAppVersion() {
        return "";
    }
    public String getCorporationName() {
        return "";
    }
    public int getECPM() {
        return 100;
    }
    public java.util.List<com.kwad.sdk.api.KsImage> getImageList() {
        return new java.util.ArrayList<>();
    }
    public int getInteractionType() {
        return 0;
    }
    public int getMaterialType() {
        return 0;
    }
    public String getPermissionInfoUrl() {
        return "";
    }
    public String getProductName() {
        return "";
    }
    public String getVideoUrl() {
        return "";
    }
    public android.view.View getVideoView(android.content.Context p0, com.kwad.sdk.api.KsAdVideoPlayConfig p1) {
        if (adView == null) {
            adView = new android.widget.FrameLayout(p0);
        }
        return adView;
    }
    public void registerViewForInteraction(android.content.Context p0, Object p1, java.util.Map<android.view.View, Integer> p2, com.kwad.sdk.api.KsNativeAd.AdInteractionListener p3) {
    }
    public void setBidEcpm(Object p0) {
    }
    public void setDownloadListener(com.kwad.sdk.api.KsAppDownloadListener p0) {
        this.ksAppDownloadListener = p0;
    }
    public void setVideoPlayListener(com.kwad.sdk.api.KsNativeAd.VideoPlayListener p0) {
        this.videoPlayListener = p0;
    }
    public interface AdInteractionListener {
        default boolean handleDownloadDialog(android.content.DialogInterface.OnClickListener onClickListener) {
            return false;
        }
        default void onAdClicked(android.view.View view, com.kwad.sdk.api.KsNativeAd ksNativeAd) {
        }
        default void onAdShow(com.kwad.sdk.api.KsNativeAd ksNativeAd) {
        }
        default void onDownloadTipsDialogDismiss() {
        }
        default void onDownloadTipsDialogShow() {
        }
    }
    public interface VideoPlayListener {
        default void onVideoPlayComplete() {
        }
        default void onVideoPlayError(int code, int extra) {
        }
        default void onVideoPlayPause() {
        }
        default void onVideoPlayReady() {
        }
        default void onVideoPlayResume() {
        }
        default void onVideoPlayStart() {
        }
    }
}
