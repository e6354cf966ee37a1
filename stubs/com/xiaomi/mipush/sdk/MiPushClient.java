// Stand-in for Xiaomi MiPush's MiPushClient: registration answers a token, alias, account and topics live
// in memory; no message is delivered by itself.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MiPushClient {
    private static String regId;
    private static boolean enabled = true;
    private static String alias;
    private static String userAccount;
    private static final Set<String> topics = new LinkedHashSet<>();

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static synchronized String getRegId(Context context) {
        return regId;
    }

    public static void enablePush(Context context) {
        enabled = true;
    }

    public static void disablePush(Context context) {
        enabled = false;
    }

    public static void setAlias(Context context, String newAlias, String category) {
        alias = newAlias;
    }

    public static void unsetAlias(Context context, String oldAlias, String category) {
        if (oldAlias != null && oldAlias.equals(alias)) {
            alias = null;
        }
    }

    public static void setUserAccount(Context context, String account, String category) {
        userAccount = account;
    }

    public static void subscribe(Context context, String topic, String category) {
        synchronized (topics) {
            topics.add(topic);
        }
    }

    public static void unsubscribe(Context context, String topic, String category) {
        synchronized (topics) {
            topics.remove(topic);
        }
    }

    public static List<String> getAllTopic(Context context) {
        synchronized (topics) {
            return new ArrayList<>(topics);
        }
    }
}
