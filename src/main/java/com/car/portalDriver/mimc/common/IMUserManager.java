/*
 * The signed-in user's chat (Xiaomi MIMC): one MIMCUser per account, messages sent as a JSON
 * message envelope (version, msgId, timestamp, payload bytes), received messages and status
 * changes handed to the registered listeners as BizRequest, and the chat history and conversation
 * list this process has seen, answered in the shape of MIMC's history and contact queries
 * (MIMCHistoryChatEntity, MIMCConversationEntity) through onHandleQueryOnCount and
 * onHandleAllConversation.
 */
package com.car.portalDriver.mimc.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.car.portalDriver.location.ApplicationLocator;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCMessageHandler;
import com.xiaomi.mimc.MIMCServerAck;
import com.xiaomi.mimc.MIMCUser;
import com.xiaomi.mimc.common.MIMCConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.message.BizRequest;
import app.message.MessageEnvelope;

public class IMUserManager {

    // MIMC 应用 ID
    private static final long APP_ID = 0L;
    private static final int ENVELOPE_VERSION = 1;
    private static final IMUserManager instance = new IMUserManager();

    public interface OnHandleMIMCMsgListener {
        void onHandleMessage(BizRequest message);

        void onHandleGroupMessage(BizRequest message);

        void onHandleStatusChanged(MIMCConstant.OnlineStatus status);

        /**
         * 历史消息查询结果（JSON）
         */
        void onHandleQueryOnCount(String data);
    }

    public interface OnHandleMsgListListener {
        /**
         * 会话列表查询结果（JSON）
         */
        void onHandleAllConversation(String allConversations);
    }

    /**
     * 通话状态监听
     */
    public interface OnCallStateListener {
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnHandleMIMCMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private OnHandleMsgListListener msgListListener;
    private OnCallStateListener callStateListener;
    private MIMCUser mimcUser;
    private String account;
    // 本进程收发过的单聊消息，按时间先后
    private final List<JSONObject> history = Collections.synchronizedList(new ArrayList<>());

    private IMUserManager() {
    }

    public static IMUserManager getInstance() {
        return instance;
    }

    public MIMCUser getMIMCUser() {
        return mimcUser;
    }

    public String getAccount() {
        return account;
    }

    /**
     * 为账号建立 MIMC 用户（同一账号在线时复用；退出登录后重建），接收消息与在线状态
     */
    public synchronized MIMCUser newMIMCUser(String appAccount) {
        if (mimcUser != null && appAccount.equals(account) && mimcUser.isOnline()) {
            return mimcUser;
        }
        if (mimcUser != null) {
            mimcUser.destroy();
        }
        if (!appAccount.equals(account)) {
            history.clear();
        }
        account = appAccount;
        String cachePath = ApplicationLocator.getApplicationByReflect().getCacheDir().getAbsolutePath();
        mimcUser = MIMCUser.newInstance(APP_ID, appAccount, cachePath);
        mimcUser.registerOnlineStatusListener((status, type, reason, desc) -> {
            for (OnHandleMIMCMsgListener l : msgListeners) {
                l.onHandleStatusChanged(status);
            }
        });
        mimcUser.registerMessageHandler(new MIMCMessageHandler() {
            @Override
            public boolean handleMessage(List<MIMCMessage> messages) {
                for (MIMCMessage message : messages) {
                    record(message.getFromAccount(), message.getToAccount(), message.getPayload(), message.getBizType(),
                            message.getSequence(), message.getTimestamp());
                    BizRequest request = toBizRequest(message.getFromAccount(), message.getPayload(), message.getBizType());
                    for (OnHandleMIMCMsgListener l : msgListeners) {
                        l.onHandleMessage(request);
                    }
                }
                return true;
            }

            @Override
            public void handleServerAck(MIMCServerAck serverAck) {
            }

            @Override
            public void handleSendMessageTimeout(MIMCMessage message) {
            }
        });
        return mimcUser;
    }

    public void setHandleMIMCMsgListener(OnHandleMIMCMsgListener listener) {
        if (listener == null) {
            msgListeners.clear();
        } else if (!msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void removeHandleMIMCMsgListener(OnHandleMIMCMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void setHandleMsgListListener(OnHandleMsgListListener listener) {
        msgListListener = listener;
    }

    public void setCallStateListener(OnCallStateListener listener) {
        callStateListener = listener;
    }

    /**
     * 发送单聊消息：payload 装入消息信封后发出，返回 packetId（未登录时为 null）
     */
    public String sendMessage(String toAccount, byte[] payload, String bizType) {
        if (mimcUser == null) {
            return null;
        }
        JSONObject envelope = new JSONObject();
        envelope.put("version", ENVELOPE_VERSION);
        envelope.put("msgId", UUID.randomUUID().toString());
        envelope.put("timestamp", System.currentTimeMillis());
        JSONArray bytes = new JSONArray();
        for (byte b : payload) {
            bytes.add(b);
        }
        envelope.put("payload", bytes);
        byte[] data = envelope.toJSONString().getBytes();
        String packetId = mimcUser.sendMessage(toAccount, data, bizType);
        if (packetId != null) {
            record(account, toAccount, data, bizType, 0L, System.currentTimeMillis());
        }
        return packetId;
    }

    private void record(String from, String to, byte[] data, String bizType, long sequence, long ts) {
        JSONObject msg = new JSONObject();
        msg.put("bizType", bizType);
        msg.put("fromAccount", from);
        msg.put("toAccount", to);
        msg.put("payload", Base64.encodeToString(data, Base64.NO_WRAP));
        msg.put("sequence", String.valueOf(sequence));
        msg.put("ts", ts);
        history.add(msg);
    }

    private static BizRequest toBizRequest(String from, byte[] data, String bizType) {
        BizRequest request = new BizRequest();
        MessageEnvelope envelope = new MessageEnvelope();
        try {
            JSONObject json = JSON.parseObject(new String(data));
            envelope.setVersion(json.getIntValue("version"));
            envelope.setMsgId(json.getString("msgId"));
            envelope.setTimestamp(json.getLongValue("timestamp"));
            envelope.setPayload(json.getJSONArray("payload").to(byte[].class));
        } catch (Exception e) {
            envelope.setTimestamp(System.currentTimeMillis());
            envelope.setPayload(data);
        }
        request.setFromAccount(from);
        request.setBizType(bizType);
        request.setSingle(true);
        request.setMsg(envelope);
        return request;
    }

    private static boolean between(JSONObject msg, String a, String b) {
        return (a.equals(msg.getString("fromAccount")) && b.equals(msg.getString("toAccount")))
                || (b.equals(msg.getString("fromAccount")) && a.equals(msg.getString("toAccount")));
    }

    /**
     * 与 toAccount 的单聊记录（时间早于 utcFromTime 毫秒），结果交给 onHandleQueryOnCount
     */
    public void pullHistoryMessages(String toAccount, String fromAccount, String utcFromTime) {
        long before = Long.parseLong(utcFromTime);
        List<JSONObject> messages = new ArrayList<>();
        synchronized (history) {
            for (JSONObject msg : history) {
                if (between(msg, toAccount, fromAccount) && msg.getLongValue("ts") <= before) {
                    messages.add(msg);
                }
            }
        }
        JSONObject data = new JSONObject();
        data.put("appId", APP_ID);
        data.put("row", messages.size());
        data.put("timestamp", before);
        data.put("messages", messages);
        String result = reply(data);
        mainHandler.post(() -> {
            for (OnHandleMIMCMsgListener l : msgListeners) {
                l.onHandleQueryOnCount(result);
            }
        });
    }

    /**
     * 会话列表：每个聊过的对方一条，附最后一条消息，结果交给 onHandleAllConversation
     */
    public void loadConversations() {
        Map<String, JSONObject> last = new LinkedHashMap<>();
        synchronized (history) {
            for (JSONObject msg : history) {
                String peer = account != null && account.equals(msg.getString("fromAccount"))
                        ? msg.getString("toAccount") : msg.getString("fromAccount");
                last.remove(peer);
                last.put(peer, msg);
            }
        }
        List<JSONObject> contacts = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : last.entrySet()) {
            JSONObject lastMessage = new JSONObject();
            lastMessage.put("bizType", e.getValue().getString("bizType"));
            lastMessage.put("fromAccount", e.getValue().getString("fromAccount"));
            lastMessage.put("toAccount", e.getValue().getString("toAccount"));
            lastMessage.put("payload", e.getValue().getString("payload"));
            lastMessage.put("sequence", Long.parseLong(e.getValue().getString("sequence")));
            JSONObject contact = new JSONObject();
            contact.put("name", e.getKey());
            contact.put("timestamp", e.getValue().getLongValue("ts"));
            contact.put("unreadSum", 0);
            contact.put("lastMessage", lastMessage);
            contacts.add(0, contact);
        }
        JSONObject data = new JSONObject();
        data.put("appAccount", account);
        data.put("appId", APP_ID);
        data.put("row", contacts.size());
        data.put("timestamp", System.currentTimeMillis());
        data.put("contacts", contacts);
        String result = reply(data);
        OnHandleMsgListListener listener = msgListListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onHandleAllConversation(result));
        }
    }

    private static String reply(JSONObject data) {
        JSONObject reply = new JSONObject();
        reply.put("code", 200);
        reply.put("message", "success");
        reply.put("data", data);
        return reply.toJSONString();
    }
}
