package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.AdData (com.baidu.mobads SDK): plain local behaviour, no network.
public class AdData {
    public String getDesc() {
        return "";
    }
    public String getImageUrl() {
        return "";
    }
    public String getTitle() {
        return "";
    }
    public String getVideoUrl() {
        return "";
    }
}
