// Stand-in for OPPO (HeyTap) push's ISetAppNotificationCallBackService: result code of the in-app switch.
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}
