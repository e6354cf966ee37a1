package com.shu.priory.conn;

// Stand-in for com.shu.priory.conn.SplashDataRef (com.shu.priory SDK): plain local behaviour, no network.
public class SplashDataRef {
    public double getPrice() {
        return 1.0;
    }
    public void onBiddingFailure(int p0, String p1) {
    }
    public void onBiddingSuccess() {
    }
}
