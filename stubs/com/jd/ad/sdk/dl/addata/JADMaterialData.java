package com.jd.ad.sdk.dl.addata;

// Stand-in for com.jd.ad.sdk.dl.addata.JADMaterialData (com.jd.ad SDK): plain local behaviour, no network.
public class JADMaterialData {
    public String getDescription() {
        return "";
    }
    public int getEventInteractionType() {
        return 0;
    }
    public java.util.List<String> getImageUrls() {
        return new java.util.ArrayList<>();
    }
    public String getResource() {
        return "";
    }
    public String getTitle() {
        return "";
    }
}
