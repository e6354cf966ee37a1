/*
 * Runs on the main thread for each DSP request error outside scene "900011". It fills the shared
 * DspInfo with the request id, the message and the group, slot and strategy values, then reports
 * code 40001 to the callback and logs the failure against the handler's request id.
 */
package com.open.ad.polyunion;

import ad.core.AppInfo;
import ad.core.DspInfo;

public class EmptyDspDataRunnable implements Runnable {
    public final DspRequestHandler handler;
    public final DspInfo dspInfo;
    public final String requestId1;
    /**
     * Holds the error message from DspRequestHandler.onError; requestId1 holds the request id.
     */
    public final String requestId;
    public final int groupId;
    public final int slotId;
    public final int strategyType;

    public EmptyDspDataRunnable(DspRequestHandler handler, DspInfo dspInfo, String requestId1, String requestId, int groupId, int slotId, int strategyType) {
        this.handler = handler;
        this.dspInfo = dspInfo;
        this.requestId1 = requestId1;
        this.requestId = requestId;
        this.groupId = groupId;
        this.slotId = slotId;
        this.strategyType = strategyType;
    }

    @Override
    public void run() {
        // 3 - retryCount gives 1 with the default retryCount of 2.
        int retryIndex = 3 - handler.manager.retryCount;
        dspInfo.fill(AppInfo.getAppId(), handler.config.getSlotId(), requestId1, 0, retryIndex,
                requestId, handler.config.getSceneId(), "",
                groupId, slotId, strategyType);
        dspInfo.report();

        handler.callback.onDspFail(40001, "dsp返回数据为空", dspInfo);
        AdReporter2.getInstance().logRequestFail(handler.requestId, handler.config.getSlotId(),
                handler.config.getSceneId(),
                "40001",
                "dsp返回数据为空");
    }
}
