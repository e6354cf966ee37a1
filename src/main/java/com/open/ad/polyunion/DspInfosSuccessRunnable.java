/*
 * Runs on the main thread after a successful DSP configuration response. When a callback is set,
 * it logs the success, builds a DspInfo describing the plan and passes both to the callback's
 * onDspInfosBack.
 */
package com.open.ad.polyunion;

import android.text.TextUtils;

import ad.core.AppInfo;
import ad.core.DspInfo;

public class DspInfosSuccessRunnable implements Runnable {
    public final DspRequestHandler handler;
    public final AdPlan adPlan;
    public final String requestId;
    public final long timeMs;

    public DspInfosSuccessRunnable(DspRequestHandler handler, AdPlan adPlan, String requestId, long timeMs) {
        this.handler = handler;
        this.adPlan = adPlan;
        this.requestId = requestId;
        this.timeMs = timeMs;
    }

    @Override
    public void run() {
        if (handler.callback != null) {
            AdReporter2.getInstance().logRequestSuccess(adPlan.getRequestId(), handler.config.getSlotId(), handler.config.getSceneId());
            DspInfo dspInfo1 = new DspInfo();
            int retryIndex = 3 - handler.manager.retryCount;
            // The tip is the success text unless requestId is exactly "900011", in which case the
            // slot-mismatch text is used.
            String tips = TextUtils.isEmpty(requestId) || !requestId.equals("900011") ? "成功" : "900011:广告位id不匹配，重新拉取最新配置";

            // handler.index is the from value of the originating request.
            dspInfo1.fill(AppInfo.getAppId(), adPlan.getSlotId(), adPlan.getGroupName(),
                    0, retryIndex, tips, handler.config.getSceneId(), "",
                    handler.index, adPlan.getCacheLimit(), adPlan.getStrategyType());
            handler.callback.onDspInfosBack(adPlan, timeMs, requestId, dspInfo1);
        }
    }
}
