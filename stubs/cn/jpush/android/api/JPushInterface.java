// Stand-in for JPush's JPushInterface: init answers a registration id, the push switch and alias live in
// memory; no message is delivered by itself.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class JPushInterface {
    private static String registrationId;
    private static boolean stopped;
    private static String alias;

    public static synchronized void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void requestRequiredPermission(Activity activity) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
