/*
 * Empty BiddingListener implementation with no fields.
 */
package com.open.ad.polyunion.view;

import com.baidu.mobads.sdk.api.BiddingListener;

public final class BaiduBiddingListener implements BiddingListener {
    }
