/*
 * Turns render, show, click, close and error events from a response into updates on the owning
 * NativeInterstialAd and into calls to its callback. Render failures and errors clear the loading
 * flag before reporting onError.
 */
package com.open.ad.polyunion.view;

import android.view.View;

import ad.core.Logger2;

import ad.core.InterstitialAdData;
import com.open.ad.polyunion.bean.AdShowInfo;

public class NativeInterstialActionListener implements NativeAdsResponse.NativeActionListener {
    public NativeInterstialAd owner;
    public NativeInterstialActionListener(NativeInterstialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onExpressRenderSuccess(View view, float v, float v1) {
        Logger2.i("NativeInterstialAd.NativeActionListener onExpressRenderSuccess!!!");
        // Uses the view stored by RenderTask when the event carries none; the countdown settings
        // come from the request config.
        NativeInterstialAd.setInterstitialData(owner, new InterstitialAdData(NativeInterstialAd.getAdResponse(owner), view == null ? NativeInterstialAd.getExpressView(owner) : view,
                NativeInterstialAd.getRequestConfig(owner).isShowCountdown(), NativeInterstialAd.getRequestConfig(owner).getCountdownTime()));
        NativeInterstialAd.setRendered(owner, true);
        owner.callback.onAdReady();
    }

    @Override
    public void onExpressRenderTimeout() {
        Logger2.i("NativeInterstialAd.NativeActionListener onExpressRenderTimeout!!!");
        // A timeout only clears the loading flag, and no callback method is invoked.
        NativeInterstialAd.getLoadingFlag(owner).set(false);
    }

    @Override
    public void onExpressRenderFail(String errorCode) {
        NativeInterstialAd.getLoadingFlag(owner).set(false);
        owner.callback.onError(errorCode);
    }

    @Override
    public void onAdShow(AdShowInfo adShowInfo) {
        owner.callback.onAdShow(adShowInfo);
    }

    @Override
    public void onAdClose(String adSource) {
        Logger2.i("NativeInterstialAd.NativeActionListener onAdClose: " + adSource);
        // A close is reported to the caller as onAdDismissed.
        NativeInterstialAd.closeAd(owner);
    }

    @Override
    public void onAdClick() {
        owner.callback.onAdClick();
    }

    @Override
    public void onError(String s) {
        NativeInterstialAd.getLoadingFlag(owner).set(false);
        owner.callback.onError(s);
    }

    @Override
    public void onDislikeDialogShow() {
        owner.callback.onDisLikeDialogShow();
    }

    @Override
    public void onDownloadConfirmDialogDismissed() {
    }
}
