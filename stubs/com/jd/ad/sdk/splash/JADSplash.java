package com.jd.ad.sdk.splash;

// Stand-in for com.jd.ad.sdk.splash.JADSplash (com.jd.ad SDK): plain local behaviour, no network.
public class JADSplash {
    private android.content.Context context;
    public JADSplash(android.content.Context p0, com.jd.ad.sdk.dl.model.JADSlot p1) {
        this.context = p0;
    }
    public void destroy() {
    }
    public com.jd.ad.sdk.splash.JADExtra getJADExtra() {
        return new com.jd.ad.sdk.splash.JADExtra();
    }
    public com.jd.ad.sdk.dl.addata.JADMaterialData getJADMaterialData() {
        return new com.jd.ad.sdk.dl.addata.JADMaterialData();
    }
    public void loadAd(com.jd.ad.sdk.splash.JADSplashListener p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            android.view.View view0 = new android.widget.FrameLayout(context);
            final com.jd.ad.sdk.splash.JADSplash outer = this;
            view0.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        p0.onExposure();
                        v.postDelayed(() -> {
                            p0.onClose();
                        }, 3000);
                    });
                }

                @Override
                public void onViewDetachedFromWindow(android.view.View v) {
                }
            });
            p0.onLoadSuccess();
            p0.onRenderSuccess(view0);
        });
    }
}
