package com.shu.priory;

// Stand-in for com.shu.priory.IFLYVideoAd (com.shu.priory SDK): plain local behaviour, no network.
public class IFLYVideoAd {
    private android.content.Context context;
    private com.shu.priory.listener.IFLYVideoListener iFLYVideoListener;
    private android.view.View adView;
    public IFLYVideoAd(android.content.Context p0, String p1, int p2, com.shu.priory.listener.IFLYVideoListener p3) {
        this.context = p0;
        this.iFLYVideoListener = p3;
    }
    public void cacheVideo() {
    }
    public android.view.View getVideoView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(context);
        }
        return adView;
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.iFLYVideoListener != null) {
                Object ad0 = new com.shu.priory.conn.VideoDataRef();
                this.iFLYVideoListener.onAdLoaded(ad0);
                this.iFLYVideoListener.onVideoCached();
            }
        });
    }
    public void onPause() {
    }
    public void release() {
    }
    public void setParameter(String p0, Object p1) {
    }
    public void setVolume(boolean p0) {
    }
    public void showAd(int p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.iFLYVideoListener != null) {
                this.iFLYVideoListener.onVideoStart();
                this.iFLYVideoListener.onVideoComplete();
            }
        });
    }
    public void skipAd() {
    }
    public void startPlay() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.iFLYVideoListener != null) {
                this.iFLYVideoListener.onVideoStart();
                this.iFLYVideoListener.onVideoComplete();
            }
        });
    }
}
