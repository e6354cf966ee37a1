package com.shu.priory.conn;

// Stand-in for com.shu.priory.conn.VideoDataRef (com.shu.priory SDK): plain local behaviour, no network.
public class VideoDataRef {
    public String getImgUrl() {
        return "";
    }
    public double getPrice() {
        return 1.0;
    }
    public void onBiddingFailure(int p0, String p1) {
    }
    public void onClick(Object p0) {
    }
    public boolean onExposure(Object p0) {
        return false;
    }
}
