package com.alimm.tanx.core.ad.ad.template.rendering.splash;

// Stand-in for com.alimm.tanx.core.ad.ad.template.rendering.splash.MaterialBean (com.alimm.tanx SDK): plain local behaviour, no network.
public class MaterialBean {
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
