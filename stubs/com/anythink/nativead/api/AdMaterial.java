package com.anythink.nativead.api;

// Stand-in for com.anythink.nativead.api.AdMaterial (com.anythink SDK): plain local behaviour, no network.
public class AdMaterial {
    private android.view.View adView;
    public android.view.View getAdMediaView(android.view.ViewGroup p0) {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.anythink.core.api.ATSDK.appContext);
        }
        return adView;
    }
    public String getAdvertiserName() {
        return "";
    }
    public String getDescriptionText() {
        return "";
    }
    public java.util.List getImageUrlList() {
        return new java.util.ArrayList<>();
    }
    public int getNativeAdInteractionType() {
        return 0;
    }
    public String getTitle() {
        return "";
    }
}
