/*
 * Receives the outcome of a DSP request: success with an AdPlan, a timeout and a request id, or
 * failure with a code and a message.
 */
package com.open.ad.polyunion;

import ad.core.DspInfo;

public interface DspRequestCallback {

    void onDspInfosBack(AdPlan adPlan, long timeOut, String requestId, DspInfo dspInfo);

    void onDspFail(int request, String message, DspInfo dspInfo);
}
