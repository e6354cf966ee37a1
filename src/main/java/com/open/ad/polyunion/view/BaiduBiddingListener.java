/*
 * BiddingListener for Baidu win/loss notices: the notice's answer is only logged.
 */
package com.open.ad.polyunion.view;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

import ad.core.Logger2;

public final class BaiduBiddingListener implements BiddingListener {

    @Override
    public void onBiddingResult(boolean result, String msg, HashMap<String, Object> params) {
        Logger2.i("baidu bidding notice result: " + result + " " + msg);
    }
}
