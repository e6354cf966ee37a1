/*
 * Per-source timer of a banner load: when a network has not answered in time, the banner
 * manager reports the source as timed out to its controller.
 */
package com.open.ad.polyunion;

import android.os.CountDownTimer;

public class TimeoutTimer extends CountDownTimer {
    public final TimeoutStarter starter;

    public TimeoutTimer(TimeoutStarter starter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.starter = starter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        starter.manager.recordResult(starter.adItem, "Timeout");
        starter.manager.reportTimeout(null);
    }
}
