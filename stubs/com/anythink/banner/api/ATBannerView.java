package com.anythink.banner.api;

// Stand-in for com.anythink.banner.api.ATBannerView (com.anythink SDK): plain local behaviour, no network.
public class ATBannerView extends android.widget.FrameLayout {
    private com.anythink.banner.api.ATBannerListener aTBannerListener;
    public ATBannerView(android.content.Context p0) {
        super(p0);
    }
    public com.anythink.banner.api.AdStatus checkAdStatus() {
        return new com.anythink.banner.api.AdStatus();
    }
    public void destroy() {
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.aTBannerListener != null) {
                this.aTBannerListener.onBannerLoaded();
            }
        });
    }
    public void setBannerAdListener(com.anythink.banner.api.ATBannerListener p0) {
        this.aTBannerListener = p0;
    }
    public void setPlacementId(String p0) {
    }
}
