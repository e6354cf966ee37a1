package com.bwt.top.ad.bean;

// Stand-in for com.bwt.top.ad.bean.UnifiedAdInfo (com.bwt.top SDK): plain local behaviour, no network.
public class UnifiedAdInfo {
    public void bindAdToView(android.content.Context p0, com.bwt.top.UnifiedADContainer p1, java.util.List<android.view.View> p2) {
    }
    public String getDesc() {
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
}
