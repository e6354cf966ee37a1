/*
 * Starts one DSP configuration request per call and races it against a main-thread CountDownTimer.
 * requestDsp stores the config and callback, tags the request with a hash of the slot id plus the
 * current time, logs it, arms the timer and hands a DspRequestHandler to Util.httpGetDspInfo. The
 * timer records remainingTime every 100 ms so the handler can extend the deadline, and on expiry
 * it sets timedOut and reports code 40000 to the callback.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.view.AdRequestConfig;

import java.util.List;

import org.json.JSONObject;

import ad.core.AppInfo;
import ad.core.DspInfo;
import ad.core.HashUtil;
import ad.core.ThreadPools;

public class AdRequestManager implements DspRequester {
    public int adType = 0;

    public DspRequestCallback callback;
    public CountDownTimer timer;
    /**
     * The result runnables read this as 3 - retryCount, so the default of 2 is reported as retry
     * index 1.
     */
    public int retryCount = 2;
    public AdRequestConfig config;
    public long remainingTime;
    public List<AdPlan.AdItem> dspInfos;
    public boolean timedOut = false;


    @Override
    public void request(Context context, AdRequestConfig config, final DspRequestCallback callback) {
        // Plain requests go out with from = 1, an x offset of 0 and no JSON extras.
        requestDsp(context, config, 1, 0f, null, config.getSceneId(), callback);

    }

    @Override
    public void request(Context context, AdRequestConfig config, int from, float originalX, JSONObject jsStr, DspRequestCallback callback) {
        requestDsp(context, config, from, originalX, jsStr, config.getSceneId(), callback);

    }

    public final void requestDsp(Context context, final AdRequestConfig config, final int from, final float originalX, final JSONObject jsStr, final String sceneId, final DspRequestCallback callback) {
        // A null context returns silently, with no timer and no callback.
        if (context == null) return;
        this.config = config;
        this.adType = config.getAdType();
        this.callback = callback;
        try {
            timedOut = false;
            String requestId = HashUtil.hash(config.getSlotId() + System.currentTimeMillis());
            AdReporter2.getInstance().logRequest(config.getSlotId(), AppInfo.getAppId(), from, config.getSceneId(), requestId);
            startTimeout(this.config.getRequestTimeout());

            Util.httpGetDspInfo(context, requestId, AppInfo.getAppId(), config, config.getSlotId(), from, originalX, new DspRequestHandler(this, config, callback, from, requestId, context, originalX, jsStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public final void startTimeout(long timeout) {
        // The timer is created on the main thread because CountDownTimer delivers its ticks
        // through a Handler bound to the creating thread's Looper.
        ThreadPools.postToMain(new Runnable() {
            @Override
            public void run() {
                Log.e("CLOOOUD_POLY", "run: " + timeout);
                // Any earlier timer is cancelled first, so a restarted deadline replaces the old
                // one instead of running beside it.
                cancelTimer();
                timer = new CountDownTimer(timeout, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        remainingTime = millisUntilFinished;
                    }

                    @Override
                    public void onFinish() {
                        timedOut = true;
                        cancelTimer();
                        if (callback != null)
                            callback.onDspFail(40000, "请求超时", new DspInfo());
                    }
                };
                timer.start();
            }
        });

    }


    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
