/*
 * A no-op base for the events of a NativeInterstialAd; subclasses override the events they need,
 * and owner links back to the ad.
 */
package com.open.ad.polyunion.view;

import com.open.ad.polyunion.bean.AdShowInfo;

public class NativeInterstialAdCallback {
    public NativeInterstialAd owner;
    public NativeInterstialAdCallback(NativeInterstialAd owner) {
        this.owner = owner;
    }

    public void onError(String errorType){
    }


    public void onAdFailed(String errorType){

    }

    public void onAdReady(){

    }

    public void onAdShow(AdShowInfo shows){

    }

    public void onAdClick(){

    }

    public void onAdDismissed(){

    }


    public void onDisLikeDialogShow(){

    }
}
