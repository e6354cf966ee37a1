package com.bbt.zmsdk.api.mixNative;

// Stand-in for com.bbt.zmsdk.api.mixNative.AdMaterial (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class AdMaterial {
    private android.view.View adView;
    public android.view.View getAdMediaView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.bbt.zmsdk.bbtsdk.manager.BbtConfig.appContext);
        }
        return adView;
    }
}
