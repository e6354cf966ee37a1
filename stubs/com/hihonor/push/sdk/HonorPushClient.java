// Stand-in for Honor push's HonorPushClient: supported only on Honor devices; getPushToken answers a
// token, the notification-centre switch lives in memory; no message is delivered by itself.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class HonorPushClient {
    private static final HonorPushClient instance = new HonorPushClient();
    private boolean initialized;
    private String token;
    private boolean notificationCenterOn = true;

    public static HonorPushClient getInstance() {
        return instance;
    }

    public boolean checkSupportHonorPush(Context context) {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void init(Context context, boolean autoInit) {
        initialized = true;
    }

    public synchronized void getPushToken(HonorPushCallback<String> callback) {
        if (!initialized) {
            callback.onFailure(8001, "not initialized");
            return;
        }
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(token);
    }

    public synchronized void deletePushToken(HonorPushCallback<Void> callback) {
        token = null;
        callback.onSuccess(null);
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        notificationCenterOn = true;
        callback.onSuccess(null);
    }

    public void turnOffNotificationCenter(HonorPushCallback<Void> callback) {
        notificationCenterOn = false;
        callback.onSuccess(null);
    }

    public void getNotificationCenterStatus(HonorPushCallback<Boolean> callback) {
        callback.onSuccess(notificationCenterOn);
    }
}
