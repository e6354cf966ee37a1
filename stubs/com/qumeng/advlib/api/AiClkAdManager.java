package com.qumeng.advlib.api;

// Stand-in for com.qumeng.advlib.api.AiClkAdManager (com.qumeng SDK): plain local behaviour, no network.
public class AiClkAdManager {
    private static final AiClkAdManager INSTANCE = new AiClkAdManager();
    public void closeInteractionAd(com.qumeng.advlib.core.IMultiAdObject p0) {
    }
    public com.qumeng.advlib.core.IMultiAdRequest createAdRequest() {
        return new com.qumeng.advlib.core.IMultiAdRequest();
    }
    public void init(com.qumeng.advlib.core.QMConfig p0) {
    }
    public void setPersonalRecommend(boolean p0) {
    }
    public static com.qumeng.advlib.api.AiClkAdManager getInstance() {
        return INSTANCE;
    }
}
