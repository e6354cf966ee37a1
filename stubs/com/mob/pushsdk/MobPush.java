// Stand-in for MobPush: registration answers a token, alias and tags live in memory and are reported
// to the registered receivers on the main looper; no message is delivered by itself: deliver hands one
// the push server sent (the start tool's push step) to the receivers.
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static final Set<String> tags = new LinkedHashSet<>();
    private static String registrationId;
    private static String alias;
    private static boolean stopped;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void deliver(MobPushCustomMessage message) {
        post(() -> {
            for (MobPushReceiver r : receivers) {
                r.onCustomMessageReceive(MobSDK.getContext(), message);
            }
        });
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        receivers.remove(receiver);
    }

    public static synchronized void getRegistrationId(MobPushCallback<String> callback) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        final String id = registrationId;
        if (callback != null) {
            post(() -> callback.onCallback(id));
        }
    }

    public static void isPushStopped(MobPushCallback<Boolean> callback) {
        final boolean s = stopped;
        if (callback != null) {
            post(() -> callback.onCallback(s));
        }
    }

    public static void stopPush() {
        stopped = true;
    }

    public static void restartPush() {
        stopped = false;
    }

    public static void setAlias(String newAlias) {
        alias = newAlias;
        post(() -> {
            for (MobPushReceiver r : receivers) {
                r.onAliasCallback(MobSDK.getContext(), newAlias, 1, 0);
            }
        });
    }

    public static void deleteAlias() {
        final String old = alias;
        alias = null;
        post(() -> {
            for (MobPushReceiver r : receivers) {
                r.onAliasCallback(MobSDK.getContext(), old, 2, 0);
            }
        });
    }

    public static void addTags(String[] newTags) {
        synchronized (tags) {
            for (String t : newTags) {
                tags.add(t);
            }
        }
        reportTags(1);
    }

    public static void deleteTags(String[] oldTags) {
        synchronized (tags) {
            for (String t : oldTags) {
                tags.remove(t);
            }
        }
        reportTags(2);
    }

    public static void getTags() {
        reportTags(0);
    }

    private static void reportTags(int operation) {
        final String[] now;
        synchronized (tags) {
            now = new ArrayList<>(tags).toArray(new String[0]);
        }
        post(() -> {
            for (MobPushReceiver r : receivers) {
                r.onTagsCallback(MobSDK.getContext(), now, operation, 0);
            }
        });
    }
}
