package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.NativeUnifiedADData (com.qq.e SDK): plain local behaviour, no network.
public class NativeUnifiedADData {
    private com.qq.e.comm.compliance.DownloadConfirmListener downloadConfirmListener;
    private com.qq.e.ads.nativ.NativeADEventListener nativeADEventListener;
    public void bindAdToView(android.content.Context p0, com.qq.e.ads.nativ.widget.NativeAdContainer p1, android.widget.FrameLayout.LayoutParams p2, java.util.List<android.view.View> p3, java.util.List<android.view.View> p4) {
    }
    public void bindCTAViews(java.util.ArrayList<android.view.View> p0) {
    }
    public void bindMediaView(com.qq.e.ads.nativ.MediaView p0, com.qq.e.ads.cfg.VideoOption p1, com.qq.e.ads.nativ.NativeADMediaListener p2) {
    }
    public void destroy() {
    }
    public boolean equalsAdData(Object p0) {
        return false;
    }
    public int getAdPatternType() {
        return 0;
    }
    public String getApkInfoUrl() {
        return "";
    }
    public com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return new com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo();
    }
    public int getAppScore() {
        return 0;
    }
    public int getAppStatus() {
        return 0;
    }
    public String getCTAText() {
        return "";
    }
    public com.qq.e.ads.nativ.CustomizeVideo getCustomizeVideo() {
        return new com.qq.e.ads.nativ.CustomizeVideo();
    }
    public String getDesc() {
        return "";
    }
    public int getECPM() {
        return 100;
    }
    public int getECPMLevel() {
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
    public String getTitle() {
        return "";
    }
    public boolean isAppAd() {
        return false;
    }
    public void pauseAppDownload() {
    }
    public void resume() {
    }
    public void resumeAppDownload() {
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
    public void setNativeAdEventListener(com.qq.e.ads.nativ.NativeADEventListener p0) {
        this.nativeADEventListener = p0;
    }
}
