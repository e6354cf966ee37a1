package com.jd.ad.sdk.feed;

// Stand-in for com.jd.ad.sdk.feed.JADFeed (com.jd.ad SDK): plain local behaviour, no network.
public class JADFeed {
    private android.content.Context context;
    public JADFeed(android.content.Context p0, com.jd.ad.sdk.dl.model.JADSlot p1) {
        this.context = p0;
    }
    public void destroy() {
    }
    public com.jd.ad.sdk.feed.Extra getExtra() {
        return new com.jd.ad.sdk.feed.Extra();
    }
    public void loadAd(com.jd.ad.sdk.feed.JADFeedListener p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            android.view.View view0 = new android.widget.FrameLayout(context);
            final com.jd.ad.sdk.feed.JADFeed outer = this;
            view0.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        p0.onExposure();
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
