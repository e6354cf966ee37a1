package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.NativeExpressADView (com.qq.e SDK): plain local behaviour, no network.
public class NativeExpressADView extends android.widget.FrameLayout {
    private com.qq.e.comm.compliance.DownloadConfirmListener downloadConfirmListener;
    private com.qq.e.ads.nativ.NativeExpressMediaListener nativeExpressMediaListener;
    public NativeExpressADView(android.content.Context p0) {
        super(p0);
    }
    public void destroy() {
    }
    public String getApkInfoUrl() {
        return "";
    }
    public com.qq.e.ads.nativ.BoundData getBoundData() {
        return new com.qq.e.ads.nativ.BoundData();
    }
    public int getECPM() {
        return 100;
    }
    public void render() {
    }
    public void sendLossNotification(int p0, int p1, String p2) {
    }
    public void sendWinNotification(Object p0) {
    }
    public void setBidECPM(Object p0) {
    }
    public void setDownloadConfirmListener(com.qq.e.comm.compliance.DownloadConfirmListener p0) {
        this.downloadConfirmListener = p0;
    }
    public void setMediaListener(com.qq.e.ads.nativ.NativeExpressMediaListener p0) {
        this.nativeExpressMediaListener = p0;
    }
}
