/*
 * Downloads the image and logo of a non-express response on a background thread, then moves to the
 * main thread to build InterstitialAdData, mark the ad rendered and report onAdReady.
 */
package com.open.ad.polyunion.view;

import com.open.ad.polyunion.util.Util;

import java.util.List;

import ad.core.InterstitialAdData;

public class ImageLoadTask implements Runnable{
    public NativeInterstialAd owner;
    public ImageLoadTask(NativeInterstialAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (NativeInterstialAd.getAdResponse(owner) == null) {
            NativeInterstialAd.getLoadingFlag(owner).set(false);
            return;
        }
        String title = NativeInterstialAd.getAdResponse(owner).getTitle();
        String desc = NativeInterstialAd.getAdResponse(owner).getDesc();
        List<String> imgUrls = NativeInterstialAd.getAdResponse(owner).getImageUrls();
        // Only the first image URL is used; when there is none, an empty URL is passed to the
        // download.
        String imageUrl = imgUrls == null || imgUrls.isEmpty() ? "" : imgUrls.get(0);
        String logoUrl = NativeInterstialAd.getAdResponse(owner).getLogoUrl();
        // Both downloads block this thread with a timeout argument of 6000, and the checks below
        // treat a null bitmap as a failed download.
        NativeInterstialAd.setImageBitmap(owner, Util.getOkhttpBitmap(imageUrl, 6000));
        NativeInterstialAd.setLogoBitmap(owner, Util.getOkhttpBitmap(logoUrl, 6000));
        // Loading stops only when both bitmaps are missing; a missing main image is replaced by
        // the logo.
        if (NativeInterstialAd.getImageBitmap(owner) == null && NativeInterstialAd.getLogoBitmap(owner) == null) {
            NativeInterstialAd.getLoadingFlag(owner).set(false);
            return;
        }
        if (NativeInterstialAd.getImageBitmap(owner) == null) {
            NativeInterstialAd.setImageBitmap(owner, NativeInterstialAd.getLogoBitmap(owner));
        }
        NativeInterstialAd.getHandler(owner).post(new Runnable() {
            @Override
            public void run() {
                // Interaction type 2 is passed through, and every other value becomes 1.
                int type = NativeInterstialAd.getAdResponse(owner).getInteractionType() == 2 ? 2 : 1;
                NativeInterstialAd.setInterstitialData(owner, new InterstitialAdData(NativeInterstialAd.getAdResponse(owner), title, desc, type, imageUrl, logoUrl,
                        NativeInterstialAd.getImageBitmap(owner), NativeInterstialAd.getLogoBitmap(owner), NativeInterstialAd.getRequestConfig(owner).isShowCountdown(), NativeInterstialAd.getRequestConfig(owner).getCountdownTime()));
                NativeInterstialAd.setRendered(owner, true);
                // The action listener is attached only after the data is built, so show and click
                // events reach the callback from this point on.
                NativeInterstialAd.getAdResponse(owner).setNativeActionListener(NativeInterstialAd.getActionListener(owner));
                owner.callback.onAdReady();
            }
        });
    }
}
