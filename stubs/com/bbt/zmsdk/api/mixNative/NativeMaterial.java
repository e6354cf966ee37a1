package com.bbt.zmsdk.api.mixNative;

// Stand-in for com.bbt.zmsdk.api.mixNative.NativeMaterial (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class NativeMaterial {
    private android.view.View adView;
    public String getAdLogoUrl() {
        return "";
    }
    public String getDescription() {
        return "";
    }
    public java.util.List<String> getImageUrlList() {
        return new java.util.ArrayList<>();
    }
    public String getMainImageUrl() {
        return "";
    }
    public String getTitle() {
        return "";
    }
    public android.view.View getAdMediaView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.bbt.zmsdk.bbtsdk.manager.BbtConfig.appContext);
        }
        return adView;
    }
}
