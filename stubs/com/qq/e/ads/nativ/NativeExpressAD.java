package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.NativeExpressAD (com.qq.e SDK): plain local behaviour, no network.
public class NativeExpressAD {
    private android.content.Context context;
    private com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener nativeExpressADListener;
    public NativeExpressAD(android.content.Context p0, com.qq.e.ads.nativ.ADSize p1, String p2, com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener p3) {
        this.context = p0;
        this.nativeExpressADListener = p3;
    }
    public NativeExpressAD(android.content.Context p0, com.qq.e.ads.nativ.ADSize p1, String p2, com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener p3, Object p4) {
        this.context = p0;
        this.nativeExpressADListener = p3;
    }
    public void loadAD(int p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.nativeExpressADListener != null) {
                com.qq.e.ads.nativ.NativeExpressADView ad0 = new com.qq.e.ads.nativ.NativeExpressADView(context);
                this.nativeExpressADListener.onADLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
                this.nativeExpressADListener.onRenderSuccess(ad0);
            }
        });
    }
    public void setVideoOption(com.qq.e.ads.cfg.VideoOption p0) {
    }
    public interface NativeExpressADListener {
        default void onADClicked(com.qq.e.ads.nativ.NativeExpressADView view) {
        }
        default void onADClosed(com.qq.e.ads.nativ.NativeExpressADView view) {
        }
        default void onADExposure(com.qq.e.ads.nativ.NativeExpressADView view) {
        }
        default void onADLeftApplication(com.qq.e.ads.nativ.NativeExpressADView view) {
        }
        default void onADLoaded(java.util.List<com.qq.e.ads.nativ.NativeExpressADView> ads) {
        }
        default void onNoAD(com.qq.e.comm.util.AdError error) {
        }
        default void onRenderFail(com.qq.e.ads.nativ.NativeExpressADView view) {
        }
        default void onRenderSuccess(com.qq.e.ads.nativ.NativeExpressADView view) {
        }
    }
}
