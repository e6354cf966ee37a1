// Stand-in for OPPO (HeyTap) push's HeytapPushManager: supported only on OPPO-family devices; register
// answers a registration id through the callback; no message is delivered by itself.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.UUID;

public class HeytapPushManager {
    private static Context context;
    private static String registerId;
    private static ICallBackResultService callback;

    public static void init(Context ctx, boolean debug) {
        context = ctx;
    }

    public static boolean isSupportPush(Context ctx) {
        String m = Build.MANUFACTURER;
        return "OPPO".equalsIgnoreCase(m) || "OnePlus".equalsIgnoreCase(m) || "realme".equalsIgnoreCase(m);
    }

    public static synchronized void register(Context ctx, String appKey, String appSecret, ICallBackResultService cb) {
        callback = cb;
        if (registerId == null) {
            registerId = UUID.randomUUID().toString().replace("-", "");
        }
        if (cb != null) {
            cb.onRegister(0, registerId, ctx.getPackageName(), null);
        }
    }

    public static synchronized void unRegister() {
        registerId = null;
        if (callback != null) {
            callback.onUnRegister(0, context == null ? null : context.getPackageName(), null);
        }
    }

    public static synchronized String getRegisterID() {
        return registerId;
    }

    public static void requestNotificationPermission() {
    }

    public static void enableAppNotificationSwitch(ISetAppNotificationCallBackService cb) {
        if (cb != null) {
            cb.onSetAppNotificationSwitch(0);
        }
    }
}
