package com.open.ad.cloooud.api;

// Stand-in for com.open.ad.cloooud.api.BidData (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public class BidData {
    public String getLurl() {
        return "";
    }
    public int getPrice() {
        return 100;
    }
    public com.open.ad.cloooud.api.Video getVideo() {
        return new com.open.ad.cloooud.api.Video();
    }
}
