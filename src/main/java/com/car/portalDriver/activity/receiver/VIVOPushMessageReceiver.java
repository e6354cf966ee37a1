/*
 * Handles vivo push callbacks. A new registration id is stored under "vivoPush_regId" and
 * registered with UserService under the "vivoPush" channel with alias prefix "vivo_". Clicks and
 * pass-through messages are only logged, after the SDK's default handling.
 */
package com.car.portalDriver.activity.receiver;

import android.content.Context;
import android.util.Log;

import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.tencent.mmkv.MMKV;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOPushMessageReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage ups) {
        super.onNotificationMessageClicked(context, ups);
        Log.d("PushMessageReceiver", "onNotificationMessageClicked: " + ups.getContent());
    }
    @Override
    public void onReceiveRegId(final Context context, String regId) {
        // The SDK's default handling runs before the id is stored.
        super.onReceiveRegId(context, regId);
        // Empty ids, and ids that arrive before the application has initialised, are not stored or
        // registered.
        if (!StringUtil.isNullOrEmpty(regId)
                && CarApplication.getInstance().getHasInit()) {
            MMKV.defaultMMKV().putString("vivoPush_regId", regId);
            UserService.getUserService().setCommonAliasRegistrion("vivoPush", "vivo_", regId);
        }

    }
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
        super.onTransmissionMessage(context, msg);
        // The pass-through message is only logged; its content is not parsed or acted on.
        Log.d("PushMessageReceiver", "onTransmissionMessage: " + msg.getMessage());
    }
}
