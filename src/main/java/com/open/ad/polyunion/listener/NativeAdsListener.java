/*
 * What the app hears about a native ad request: the ads, or why there are none.
 */
package com.open.ad.polyunion.listener;

import com.open.ad.polyunion.view.NativeAdsResponse;

import java.util.List;

public interface NativeAdsListener {

    void onAdReady(List<NativeAdsResponse> ads);

    void onAdFailed(String msg);
}
