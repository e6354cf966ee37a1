package com.sigmob.windad.natives;

// Stand-in for com.sigmob.windad.natives.WindNativeAdData (com.sigmob SDK): plain local behaviour, no network.
public class WindNativeAdData {
    private android.view.View adView;
    public void bindMediaView(android.view.ViewGroup p0, com.sigmob.windad.natives.WindNativeAdData.NativeADMediaListener p1) {
    }
    public void bindViewForInteraction(android.view.ViewGroup p0, java.util.List<android.view.View> p1, java.util.List<android.view.View> p2, android.view.View p3, Object p4) {
    }
    public com.sigmob.windad.natives.AdAppInfo getAdAppInfo() {
        return new com.sigmob.windad.natives.AdAppInfo();
    }
    public android.view.View getAdView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.sigmob.windad.WindAds.appContext);
        }
        return adView;
    }
    public String getDesc() {
        return "";
    }
    public String getEcpm() {
        return "100";
    }
    public String getIconUrl() {
        return "";
    }
    public java.util.List getImageList() {
        return new java.util.ArrayList<>();
    }
    public int getInteractionType() {
        return 0;
    }
    public String getTitle() {
        return "";
    }
    public interface NativeADMediaListener {
        default void onVideoCompleted() {
        }
        default void onVideoError(com.sigmob.windad.WindAdError error) {
        }
        default void onVideoLoad() {
        }
        default void onVideoPause() {
        }
        default void onVideoResume() {
        }
        default void onVideoStart() {
        }
    }
}
