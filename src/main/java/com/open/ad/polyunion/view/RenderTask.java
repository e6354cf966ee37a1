/*
 * Renders an express response on the main thread, where showExpressAd posts it, and stores the
 * resulting view; success is reported later through onExpressRenderSuccess of the action listener.
 */
package com.open.ad.polyunion.view;

import android.graphics.Color;

import com.open.ad.polyunion.bean.AdSource;

public class RenderTask implements Runnable {
    public NativeInterstialAd owner;
    public RenderTask(NativeInterstialAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (NativeInterstialAd.getAdResponse(owner) == null) {
            NativeInterstialAd.getLoadingFlag(owner).set(false);
            return;
        }
        AdSource adSource = NativeInterstialAd.getAdResponse(owner).getAdSource();
        // The listener is attached before render, so render results reach
        // NativeInterstialActionListener.
        NativeInterstialAd.getAdResponse(owner).setNativeActionListener(NativeInterstialAd.getActionListener(owner));
        NativeInterstialAd.getAdResponse(owner).render();
        // The dislike dialog needs an Activity, so it is set only for Toutiao and only when one is
        // available.
        if (adSource == AdSource.TOUTIAO && NativeInterstialAd.getActivity(owner) != null) {
            NativeInterstialAd.getAdResponse(owner).setTTDefaultDislikeDialog(NativeInterstialAd.getActivity(owner));
        }
        NativeInterstialAd.setExpressAdView(owner, NativeInterstialAd.getAdResponse(owner).getExpressAdView(NativeInterstialAd.getActivity(owner)));
        // A null view clears the loading flag without any callback to the caller.
        if (NativeInterstialAd.getExpressView(owner) == null) {
            NativeInterstialAd.getLoadingFlag(owner).set(false);
            return;
        }
        NativeInterstialAd.getExpressView(owner).setBackgroundColor(Color.WHITE);
    }
}
