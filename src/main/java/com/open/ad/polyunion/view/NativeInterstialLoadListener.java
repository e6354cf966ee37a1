/*
 * Receives load results for a NativeInterstialAd and sends the first response down either the
 * image-download path or the express render path.
 */
package com.open.ad.polyunion.view;

import com.open.ad.polyunion.listener.NativeAdsListener;

import java.util.List;

public class NativeInterstialLoadListener implements NativeAdsListener {
    public NativeInterstialAd owner;
    public NativeInterstialLoadListener(NativeInterstialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailed(String s) {
        NativeInterstialAd.getLoadingFlag(owner).set(false);
        owner.callback.onAdFailed(s);
    }

    @Override
    public void onAdReady(List<NativeAdsResponse> list) {
        // 如果获取的数据是空的
        if (list == null || list.size() <= 0) {
            // An empty result only clears the loading flag, and the caller's callback is not told.
            NativeInterstialAd.getLoadingFlag(owner).set(false);
            return;
        }
        // Only the first response is used; if it is null, the else branch below clears the flag.
        NativeInterstialAd.setAdResponse(owner, list.get(0));
        if (NativeInterstialAd.getAdResponse(owner) != null){
            // 区分非模板广告与模板广告
            if (!NativeInterstialAd.getAdResponse(owner).isExpressAd()) {
                NativeInterstialAd.showNativeAd(owner);
            } else {
                NativeInterstialAd.showExpressAd(owner);
            }
        }else {
            NativeInterstialAd.getLoadingFlag(owner).set(false);
            return;
        }

    }
}
