package com.open.ad.cloooud.api;

// Stand-in for com.open.ad.cloooud.api.CNativeVideoAd (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public class CNativeVideoAd {
    private android.content.Context context;
    private com.open.ad.cloooud.api.listener.CAdViewListener cAdViewListener;
    public CNativeVideoAd(android.content.Context p0, String p1, int p2, int p3) {
        this.context = p0;
    }
    public void setListener(com.open.ad.cloooud.api.listener.CAdViewListener p0) {
        this.cAdViewListener = p0;
    }
    public void setShakeEnable(Object p0) {
    }
    public void setShakeLevel(Object p0) {
    }
    public void setVoiceOn(boolean p0) {
    }
}
