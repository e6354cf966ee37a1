// Stand-in for Meizu push's PushManager: registration answers a push id, the alias lives in memory; no
// message is delivered by itself.
package com.meizu.cloud.pushsdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    private static String pushId;
    private static String alias;

    public static synchronized void register(Context context, String appId, String appKey) {
        if (pushId == null) {
            pushId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static synchronized String getPushId(Context context) {
        return pushId;
    }

    public static void subScribeAlias(Context context, String appId, String appKey, String pushId, String newAlias) {
        alias = newAlias;
    }

    public static void unSubScribeAlias(Context context, String appId, String appKey, String pushId, String oldAlias) {
        alias = null;
    }
}
