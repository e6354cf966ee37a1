// Stand-in for Xiaomi MIMC's MIMCUser: login state and messages live in memory in this process; a sent
// message is acknowledged to the sender's handler and delivered to every user logged in under the
// receiving account, both on the main looper.
package com.xiaomi.mimc;

import android.os.Handler;
import android.os.Looper;

import com.xiaomi.mimc.common.MIMCConstant;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

public class MIMCUser {
    private static final Map<String, Set<MIMCUser>> ONLINE = new ConcurrentHashMap<>();
    private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis());

    private final long appId;
    private final String appAccount;
    private volatile boolean online;
    private volatile boolean destroyed;
    private MIMCOnlineStatusListener onlineStatusListener;
    private MIMCMessageHandler messageHandler;

    private MIMCUser(long appId, String appAccount) {
        this.appId = appId;
        this.appAccount = appAccount;
    }

    public static MIMCUser newInstance(long appId, String appAccount, String cachePath) {
        return new MIMCUser(appId, appAccount);
    }

    public long getAppId() {
        return appId;
    }

    public String getAppAccount() {
        return appAccount;
    }

    public boolean isOnline() {
        return online;
    }

    public void registerOnlineStatusListener(MIMCOnlineStatusListener listener) {
        onlineStatusListener = listener;
    }

    public void registerMessageHandler(MIMCMessageHandler handler) {
        messageHandler = handler;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void reportStatus(MIMCConstant.OnlineStatus status, String reason) {
        final MIMCOnlineStatusListener l = onlineStatusListener;
        if (l != null) {
            post(() -> l.statusChange(status, null, reason, reason));
        }
    }

    public boolean login() {
        if (destroyed || appAccount == null || appAccount.isEmpty()) {
            return false;
        }
        if (!online) {
            online = true;
            ONLINE.computeIfAbsent(appAccount, k -> new CopyOnWriteArraySet<>()).add(this);
            reportStatus(MIMCConstant.OnlineStatus.ONLINE, "login");
        }
        return true;
    }

    public boolean logout() {
        if (online) {
            online = false;
            Set<MIMCUser> users = ONLINE.get(appAccount);
            if (users != null) {
                users.remove(this);
            }
            reportStatus(MIMCConstant.OnlineStatus.OFFLINE, "logout");
        }
        return true;
    }

    public void destroy() {
        logout();
        destroyed = true;
        onlineStatusListener = null;
        messageHandler = null;
    }

    /** Sends payload to toAppAccount; returns the packet id, or null when the user is not online. */
    public String sendMessage(String toAppAccount, byte[] payload, String bizType) {
        if (!online || toAppAccount == null || payload == null) {
            return null;
        }
        final String packetId = UUID.randomUUID().toString();
        final long sequence = SEQUENCE.incrementAndGet();
        final long timestamp = System.currentTimeMillis();
        final MIMCMessage message = new MIMCMessage(packetId, sequence, timestamp, appAccount, toAppAccount, payload, bizType);
        post(() -> {
            MIMCMessageHandler own = messageHandler;
            if (own != null) {
                own.handleServerAck(new MIMCServerAck(packetId, sequence, timestamp, 0, null));
            }
            Set<MIMCUser> receivers = ONLINE.get(toAppAccount);
            if (receivers != null) {
                for (MIMCUser receiver : receivers) {
                    MIMCMessageHandler h = receiver.messageHandler;
                    if (h != null) {
                        h.handleMessage(Collections.singletonList(message));
                    }
                }
            }
        });
        return packetId;
    }
}
