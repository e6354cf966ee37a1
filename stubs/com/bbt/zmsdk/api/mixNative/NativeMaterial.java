package com.bbt.zmsdk.api.mixNative;

// Stand-in for com.bbt.zmsdk.api.mixNative.NativeMaterial (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class NativeMaterial {
    public String getAdLogoUrl() {
        return "";
    }
    public String getDescription() {
        return "";
    }
    public java.util.List<String> getImageUrlList() {
        return new java.util.ArrayList<>();
    }
    public String getMainImageUrl() {
        return "";
    }
    public String getTitle() {
        return "";
    }
}
