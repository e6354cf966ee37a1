package com.open.ad.cloooud.api;

// Stand-in for com.open.ad.cloooud.api.CNativeVideoResponse (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public class CNativeVideoResponse {
    private com.open.ad.cloooud.api.listener.NativeListener nativeListener;
    private android.view.View adView;
    public String getAppDetailDev() {
        return "";
    }
    public String getAppDetailName() {
        return "";
    }
    public String getAppDetailVersion() {
        return "";
    }
    public String getAppIconUrl() {
        return "";
    }
    public String getAppPermission() {
        return "";
    }
    public com.open.ad.cloooud.api.BidData getBidData() {
        return new com.open.ad.cloooud.api.BidData();
    }
    public String getBidId() {
        return "";
    }
    public String getDesc() {
        return "";
    }
    public java.util.List<String> getImgUrls() {
        return new java.util.ArrayList<>();
    }
    public String getImg_url() {
        return "";
    }
    public String getLogo_url() {
        return "";
    }
    public android.view.View getNativeAdView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.open.ad.cloooud.api.CAdView.appContext);
            final com.open.ad.cloooud.api.CNativeVideoResponse outer = this;
            adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        if (outer.nativeListener != null) {
                            outer.nativeListener.onAdShow();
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
    public int getNative_type() {
        return 0;
    }
    public int getPrice() {
        return 100;
    }
    public String getPrivacyFile() {
        return "";
    }
    public String getTitle() {
        return "";
    }
    public java.util.List getTrackingList(int p0) {
        return new java.util.ArrayList<>();
    }
    public int getVideoDuration() {
        return 0;
    }
    public String getVideoUrl() {
        return "";
    }
    public boolean isAppAd() {
        return false;
    }
    public void setAdImpression(android.view.ViewGroup p0, android.content.Context p1) {
    }
    public void setNativeListener(com.open.ad.cloooud.api.listener.NativeListener p0) {
        this.nativeListener = p0;
    }
}
