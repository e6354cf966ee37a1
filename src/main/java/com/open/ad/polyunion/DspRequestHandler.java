/*
 * Receives the outcome of the DSP configuration request started by AdRequestManager and turns it
 * into runnables posted to the main thread. On success it may stretch the manager's deadline and
 * stores the plan items on the manager. On error it stops the timer, and scene "900011" also
 * triggers a fresh request with no slot id and no cache.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.text.TextUtils;

import com.open.ad.polyunion.view.AdRequestConfig;

import org.json.JSONObject;


import ad.core.DspInfo;
import ad.core.ThreadPools;

public class DspRequestHandler implements DspResponseListener {
    public final AdRequestConfig config;
    public final DspRequestCallback callback;
    public final int index;
    public final String requestId;
    public final Context context;
    public final AdRequestManager manager;
    public final float ratio;
    public final JSONObject extras;

    // 构造器接收必要参数
    public DspRequestHandler(AdRequestManager manager, AdRequestConfig config, DspRequestCallback callback, int index, String requestId, Context context, float ratio, JSONObject extras) {
        this.manager = manager;
        this.config = config;
        this.callback = callback;
        this.index = index;
        this.requestId = requestId;
        this.context = context;
        this.ratio = ratio;
        this.extras = extras;
    }

    @Override
    public void onDspInfosBack(AdPlan adPlan, long timeMs, String requestId) {
        try {
            if (manager.config.getRequestTimeout() < adPlan.getTimeoutMs()) {
                // Keeps the overall deadline at the plan's timeout, measured from the start of the
                // request. With a 3000 ms request timeout, 1800 ms remaining and a 5000 ms plan
                // timeout, 1200 ms have passed, so the new timer runs for 3800 ms.
                long delayMs = adPlan.getTimeoutMs() - (manager.config.getRequestTimeout() - manager.remainingTime);
                manager.startTimeout(delayMs);
            }


            manager.dspInfos = adPlan.getItems();
            config.setSlotId(adPlan.getSlotId());
            ThreadPools.postToMain(new DspInfosSuccessRunnable(this, adPlan, requestId, timeMs));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(String message, String requestId, int adType, String sceneId, long timeCost, int groupId, int slotId, int strategyType) {
        DspInfo dspInfo = new DspInfo();
        // In this branch the slot id is cleared and caching is disabled before requestDsp runs
        // again with from = 1 and the same ratio and extras.
        if (!TextUtils.isEmpty(sceneId) && sceneId.equals("900011")) {
            manager.cancelTimer();
            ThreadPools.postToMain(new SlotMismatchRunnable(this, dspInfo, requestId, message, groupId, slotId, strategyType));
            config.setSlotId("");
            config.setCache(false);
            manager.requestDsp(context, config, 1, ratio, extras, requestId, callback);
            return;
        }
        manager.cancelTimer();
        ThreadPools.postToMain(new EmptyDspDataRunnable(this, dspInfo, requestId, message, groupId, slotId, strategyType));
    }
}
