package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeExpressData (com.qy.sdk SDK): plain local behaviour, no network.
public class QYNativeExpressData {
    private com.qy.sdk.ads.nativ.QYNativeExpressEventListener qYNativeExpressEventListener;
    private com.qy.sdk.ads.nativ.QYNativeExpressMediaListener qYNativeExpressMediaListener;
    private android.view.View adView;
    public void destroy() {
    }
    public int getECPM() {
        return 100;
    }
    public android.view.View getExpressView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.qy.sdk.ads.QYAdSdk.appContext);
            final com.qy.sdk.ads.nativ.QYNativeExpressData outer = this;
            adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        if (outer.qYNativeExpressEventListener != null) {
                            outer.qYNativeExpressEventListener.onADExposed();
                        }
                        if (outer.qYNativeExpressMediaListener != null) {
                            outer.qYNativeExpressMediaListener.onVideoStart();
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
    public void setNativeExpressEventListener(com.qy.sdk.ads.nativ.QYNativeExpressEventListener p0) {
        this.qYNativeExpressEventListener = p0;
    }
    public void setNativeExpressMediaListener(com.qy.sdk.ads.nativ.QYNativeExpressMediaListener p0) {
        this.qYNativeExpressMediaListener = p0;
    }
}
