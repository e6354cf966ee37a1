package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.BiddingListener (com.baidu.mobads SDK): plain local behaviour, no network.
public interface BiddingListener {
    void onBiddingResult(boolean result, String msg, java.util.HashMap<String, Object> params);
}
