// Stand-in for Meizu push's PushSwitchStatus: the result of one push operation.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus extends BasicPushStatus {
    public PushSwitchStatus(String code, String message) {
        super(code, message);
    }
}
