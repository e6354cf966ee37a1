/*
 * Reply of the plan server to one plan request (Util.httpGetDspInfo).
 */
package com.open.ad.polyunion;

public interface DspResponseListener {

    void onDspInfosBack(AdPlan adPlan, long timeMs, String requestId);

    void onError(String message, String requestId, int adType, String sceneId, long timeCost, int groupId, int slotId, int strategyType);
}
