package com.alimm.tanx.core.ad.bean;

// Stand-in for com.alimm.tanx.core.ad.bean.CreativeItem (com.alimm.tanx SDK): plain local behaviour, no network.
public class CreativeItem {
    public String getAdvLogo() {
        return "";
    }
    public String getAdvName() {
        return "";
    }
    public String getDescription() {
        return "";
    }
    public String getImageUrl() {
        return "";
    }
    public String getTitle() {
        return "";
    }
}
