package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeRenderData (com.qy.sdk SDK): plain local behaviour, no network.
public class QYNativeRenderData {
    private com.qy.sdk.ads.nativ.QYNativeEventListener qYNativeEventListener;
    private com.qy.sdk.ads.nativ.QYNativeMediaListener qYNativeMediaListener;
    private android.view.View adView;
    public android.view.View bindAdToView(Object p0, java.util.List<android.view.View> p1) {
        return null;
    }
    public int getAppStatus() {
        return 0;
    }
    public String getDescription() {
        return "";
    }
    public int getECPM() {
        return 100;
    }
    public String getIconUrl() {
        return "";
    }
    public java.util.List<String> getImgList() {
        return new java.util.ArrayList<>();
    }
    public String getImgUrl() {
        return "";
    }
    public int getInteractionType() {
        return 0;
    }
    public int getMaterialType() {
        return 0;
    }
    public android.view.View getMediaView(android.content.Context p0) {
        if (adView == null) {
            adView = new android.widget.FrameLayout(p0);
            final com.qy.sdk.ads.nativ.QYNativeRenderData outer = this;
            adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        if (outer.qYNativeEventListener != null) {
                            outer.qYNativeEventListener.onADExposed();
                        }
                        if (outer.qYNativeMediaListener != null) {
                            outer.qYNativeMediaListener.onVideoStart();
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
    public com.qy.sdk.ads.nativ.QYNativeAppInfo getNativeAppInfo() {
        return new com.qy.sdk.ads.nativ.QYNativeAppInfo();
    }
    public String getTitle() {
        return "";
    }
    public void setNativeEventListener(com.qy.sdk.ads.nativ.QYNativeEventListener p0) {
        this.qYNativeEventListener = p0;
    }
    public void setNativeMediaListener(com.qy.sdk.ads.nativ.QYNativeMediaListener p0) {
        this.qYNativeMediaListener = p0;
    }
}
