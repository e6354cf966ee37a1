/*
 * Counts down a load deadline for an InterstialAd request. If no source answers and cancels it in
 * time, it reports a Timeout failure, sets the shared finished flag and sends a null-ad result to
 * the callback.
 */
package com.open.ad.polyunion.view;

import android.os.CountDownTimer;

import com.open.ad.polyunion.AdPlan;

public class TimeoutTimer extends CountDownTimer {

    public final InterstialAd interstialAd;
    public final AdPlan.AdItem adConfig;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimeoutTimer(InterstialAd interstialAd, long millisInFuture, long countDownInterval, AdPlan.AdItem adConfig) {
        super(millisInFuture, countDownInterval);
        this.interstialAd = interstialAd;
        this.adConfig = adConfig;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        InterstialAd.reportFailureFor(interstialAd, adConfig, "Timeout");
        // The failure paths of the load listeners check finished and skip their callback once it
        // is set.
        interstialAd.finished.set(true);
        if (InterstialAd.getCallback(interstialAd) != null) {
            // The result uses adConfig rather than the DSP info, and finished is always true in
            // it.
            InterstialAd.getCallback(interstialAd).onInterstitialShow(adConfig, null, "40000"+"Timeout", interstialAd.finished.get(),
                    InterstialAd.nextSequence(interstialAd));

        }
    }
}
