package com.zj.zjsdk.api.v2.express;

// Stand-in for com.zj.zjsdk.api.v2.express.ZJNativeExpressAd (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZJNativeExpressAd {
    private com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener zJNativeExpressAdInteractionListener;
    public int getECPM() {
        return 100;
    }
    public void render(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.zJNativeExpressAdInteractionListener != null) {
                this.zJNativeExpressAdInteractionListener.onNativeExpressAdRenderSuccess(new android.widget.FrameLayout(p0));
            }
        });
    }
    public void setInteractionListener(com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener p0) {
        this.zJNativeExpressAdInteractionListener = p0;
    }
    public void showAd(android.content.Context p0, android.view.ViewGroup p1, android.widget.FrameLayout.LayoutParams p2) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.zJNativeExpressAdInteractionListener != null) {
                this.zJNativeExpressAdInteractionListener.onNativeExpressAdShow();
                this.zJNativeExpressAdInteractionListener.onNativeExpressAdClose();
            }
        });
    }
    public static void loadAd(android.content.Context p0, String p1, int p2, com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener p3) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.zj.zjsdk.api.v2.express.ZJNativeExpressAd ad0 = new com.zj.zjsdk.api.v2.express.ZJNativeExpressAd();
            p3.onAdLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
}
