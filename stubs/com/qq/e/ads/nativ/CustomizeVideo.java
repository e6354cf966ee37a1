package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.CustomizeVideo (com.qq.e SDK): plain local behaviour, no network.
public class CustomizeVideo {
    public String getVideoUrl() {
        return "";
    }
}
