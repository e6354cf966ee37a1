/*
 * Runs on the main thread when the DSP request failed for scene "900011". It fills the shared
 * DspInfo, reports code 900011 to the callback, and logs the failure against the handler's
 * original request id.
 */
package com.open.ad.polyunion;

import ad.core.AppInfo;
import ad.core.DspInfo;

public class SlotMismatchRunnable implements Runnable {
    public final DspRequestHandler handler;
    public final DspInfo dspInfo;
    public final String requestId1;
    /**
     * Holds the error message that DspRequestHandler.onError passes in; requestId1 holds the
     * request id.
     */
    public final String requestId;
    public final int groupId;
    public final int slotId;
    public final int strategyType;
    /**
     * The slot id that was asked for, read before the handler clears it for the new request.
     */
    public final String adSlotId;

    public SlotMismatchRunnable(DspRequestHandler handler, DspInfo dspInfo, String requestId1, String requestId, int groupId, int slotId, int strategyType) {
        this.handler = handler;
        this.dspInfo = dspInfo;
        this.requestId1 = requestId1;
        this.requestId = requestId;
        this.groupId = groupId;
        this.slotId = slotId;
        this.strategyType = strategyType;
        this.adSlotId = handler.config.getSlotId();
    }

    @Override
    public void run() {
        // With the default retryCount of 2, this is 1.
        int retryIndex1 = 3 - handler.manager.retryCount;
        dspInfo.fill(AppInfo.getAppId(), adSlotId, requestId1, 0, retryIndex1,
                requestId, handler.config.getSceneId(), "",
                groupId, slotId, strategyType);
        dspInfo.report();

        handler.callback.onDspFail(900011, "广告位id不匹配，重新发起实时请求", dspInfo);
        AdReporter2.getInstance().
                logRequestFail(handler.requestId, adSlotId,
                        handler.config.getSceneId(), "900011", "900011:广告位id不匹配，重新发起实时请求");
    }
}
