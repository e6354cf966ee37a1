package com.open.ad.cloooud.api;

// Stand-in for com.open.ad.cloooud.api.Video (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public class Video {
    public String getCoverUrl() {
        return "";
    }
}
