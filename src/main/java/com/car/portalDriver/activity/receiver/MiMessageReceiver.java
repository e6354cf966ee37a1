/*
 * Handles Xiaomi push SDK callbacks. Registration stores the id and, for a logged-in user, sets
 * the account and alias "Push_Alias_" plus uid. The alias result is then kept in MMKV by
 * onCommandResult. Arriving notifications are parsed from the "intent_uri" extra, passed to
 * HmcNotifManager and reported back. Clicks convert the message into a MessageEntity, save it to
 * MMKV under "tempMessage", and open LoginActivity or MainActivity to read it. Pass-through
 * messages can open the hot-update screen.
 */
package com.car.portalDriver.activity.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.activity.HotUpdateActivity;
import com.car.portalDriver.activity.LoginActivity;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.MessageEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.HmcNotifManager;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.tencent.mmkv.MMKV;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class MiMessageReceiver extends PushMessageReceiver {
    private String mAlias;
    private String mTopic;
    private String mStartTime;
    private String mEndTime;
    private String mAccount;
    private static String TAG = "MiPush";


    private static void deleteNoNumberNotification(NotificationManager notificationManager, String channelId) {
        List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
        if (notificationChannels != null && notificationChannels.size() >= 5) {
            for (NotificationChannel notificationChannel : notificationChannels) {
                // Channels without an id, and the channel passed in, are never considered for
                // deletion.
                if (notificationChannel.getId() == null || notificationChannel.getId().equals(channelId)) {
                    continue;
                }
                int notificationNumbers = getNotificationNumbers(notificationManager, notificationChannel.getId());
                Log.i(TAG, "notificationNumbers: " + notificationNumbers + " channelId:" + notificationChannel.getId());
                // A channel is deleted only when it has no active notification showing.
                if (notificationNumbers == 0) {
                    Log.i(TAG, "deleteNoNumberNotification: " + notificationChannel.getId());
                    notificationManager.deleteNotificationChannel(notificationChannel.getId());
                }
            }
        }

    }


    /**
     * Counts active status-bar notifications posted to the given channel. For example, three
     * active notifications with two on "orders" give 2. A null manager or empty id returns -1
     * rather than 0, so a zero check does not treat those cases as an empty channel.
     */
    private static int getNotificationNumbers(NotificationManager mNotificationManager, String channelID) {
        int numberOfNotifications = 0;
        if (mNotificationManager == null || TextUtils.isEmpty(channelID)) {
            return -1;
        }
        StatusBarNotification[] statusBarNotifications = mNotificationManager.getActiveNotifications();
        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
            Notification notification = statusBarNotification.getNotification();
            if (notification != null && channelID.equals(notification.getChannelId())) {
                numberOfNotifications++;
            }
        }
        return numberOfNotifications;
    }

    /**
     * 判断app是否在运行
     */
    private boolean isAppRun(Context context) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (context.getPackageName().equals(info.processName)) {
                isAppRunning = true;
            }
        }
        return isAppRunning;
    }

    /**
     * Builds an unread entity from the message title and content, the current time, and the
     * supplied id. Its type and reference id come from the extras when they can be parsed.
     */
    private MessageEntity messageToEntity(MiPushMessage miPushMessage, String msgId) {
        MessageEntity entity = new MessageEntity();
        entity.setContent(miPushMessage.getContent());
        entity.setDate(NotificationUtil.getNowTime());
        entity.setIsread(false);
        entity.setMsgId(msgId);
        entity.setTitle(miPushMessage.getTitle());

        // The extras map is written out as JSON text before it is parsed.
        String extra = new JSONObject(miPushMessage.getExtra()).toString();
        if (!extra.isEmpty()) {
            try {
                JSONObject json = JSONObject.parseObject(extra);
                // Only the "type" and "id" keys are read, as ints, into classly and ref_id.
                for (String key : json.keySet()) {
                    if ("type".equals(key)) {
                        entity.setClassly(json.getIntValue("type"));
                    } else if ("id".equals(key)) {
                        entity.setRef_id(json.getIntValue("id"));
                    }
                }
            } catch (JSONException exception) {
                // On a parse failure the entity is still returned, with classly and ref_id not set
                // here.
                Log.e(TAG, exception.getMessage());
            }
        } else {
            entity.setRef_id(0);
            entity.setClassly(0);
        }
        return entity;
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Nothing is recorded before the application has initialised.
        if (!CarApplication.getInstance().getHasInit()) return;
        Log.e(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument carries the alias; it is null when the SDK sends no
        // arguments.
        String cmdArg1 = ((arguments != null && !arguments.isEmpty()) ? arguments.get(0) : null);
        // A result code of 0 is treated as success. Only aliases with the "Push_Alias_" prefix set
        // in onReceiveRegisterResult are stored.
        if (message.getResultCode() == 0L && command.equals("set-alias")) {

            if (cmdArg1 != null) {
                if (cmdArg1.startsWith("Push_Alias_")) {
                    MMKV.defaultMMKV().putString("mipushPush_Alias_", cmdArg1);
                }
            }
        } else if (message.getResultCode() == 0L && command.equals("unset-alias")) {
            // After a successful unset-alias, the stored alias is dropped.
            MMKV.defaultMMKV().remove("mipushPush_Alias_");
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // Both the static and the instance init flags must be set before anything is parsed.
        if (!CarApplication.hasInit) return;

        if (message == null) return;
        if (!CarApplication.getInstance().getHasInit()) return;

        // The JSON payload is the query part after the first "?" of the "intent_uri" extra. A
        // missing extra gives "", which parses to null and skips the handling.
        String extra = message.getExtra().get("intent_uri");
        String intentUri = !StringUtil.isNullOrEmpty(extra) ? extra.substring(extra.indexOf("?") + 1) : "";
        try {
            JSONObject json = JSONObject.parseObject(intentUri);
            if (json != null) {
                HmcNotifManager.handleMessage(json);
                // Unlike the Meizu receiver, the alias reported here is taken from the message
                // itself rather than from MMKV.
                String pushId = MMKV.defaultMMKV().getString("mipush_regId", "");
                UserService.getUserService().pushCallback(
                        json.getString("pushNotificationId"),
                        message.getMessageId(),
                        pushId,
                        message.getAlias(),
                        "mipush",
                        new WeakReference<HttpCallBack>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... results) {

                            }
                        }).get());
            }
        } catch (JSONException exception) {
            LogUtils.e(TAG, exception.getMessage());
        }


    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.e(TAG, "onNotificationMessageClicked" + message.toString());
        if (!CarApplication.hasInit) {
            return;
        }
        Map<String, String> map = message.getExtra();
        // The entity's id comes from the "messageId" extra and may be null if that extra is
        // absent.
        MessageEntity messageEntity = messageToEntity(message, map.get("messageId"));

        // When isAppRun returns false, the package's launch intent is redirected to LoginActivity.
        if (!isAppRun(context)) {
            Intent intent = CarApplication.getInstance().getPackageManager().getLaunchIntentForPackage("com.car.portalDriver");
            if (null != intent) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ComponentName cn = new ComponentName("com.car.portalDriver", "com.car.portalDriver.activity.LoginActivity");
                intent.setComponent(cn);
                // The entity is saved under "tempMessage" before each activity start so the opened
                // screen can pick it up.
                MMKV.defaultMMKV().encode("tempMessage", messageEntity);
                CarApplication.getInstance().startActivity(intent);
            }
        } else if ("GOODS".equals(map.get("ALERT_TYPE"))) {
            Intent intent = new Intent(CarApplication.getInstance(), MainActivity.class);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MMKV.defaultMMKV().encode("tempMessage", messageEntity);
            CarApplication.getInstance().startActivity(intent);
        } else if ("ORDER".equals(map.get("ALERT_TYPE"))) {
            String id = map.get("id");
            Intent intent = new Intent(CarApplication.getInstance(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            messageEntity.setMsgId(id);
            MMKV.defaultMMKV().encode("tempMessage", messageEntity);
            CarApplication.getInstance().startActivity(intent);
        } else if ("SendMesToUs".equals(map.get("ALERT_TYPE"))) {
            Intent intent = new Intent(CarApplication.getInstance(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            messageEntity.setContent(map.get("message"));
            MMKV.defaultMMKV().encode("tempMessage", messageEntity);
            CarApplication.getInstance().startActivity(intent);
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

        Log.e(TAG, "onReceivePassThroughMessage is called. " + message.toString());
        Map<String, String> map = message.getExtra();
        // Unlike the other handlers, this one has no init check; HOTUPDATE alone opens
        // HotUpdateActivity.
        if ("HOTUPDATE".equals(map.get("ALERT_TYPE"))) {
            Intent intent = new Intent(CarApplication.getInstance(), HotUpdateActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CarApplication.getInstance().startActivity(intent);
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        if (!CarApplication.getInstance().getHasInit()) return;

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && !arguments.isEmpty()) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The value stored under "mipush" is read before "mipush_regId" is overwritten,
                // and is used only as the fallback below.
                String mipushRegId = MMKV.defaultMMKV().getString("mipush", "");
                MMKV.defaultMMKV().putString("mipush_regId", cmdArg1);
                User user = UserService.getUserService().getSavedUser();
                // The account and alias are set only for a saved user with a positive uid and a
                // non-empty registration id. For example, uid 7 gives "Push_Alias_7".
                if (user != null && user.getUid() > 0 && !StringUtil.isNullOrEmpty(cmdArg1)) {
                    MiPushClient.setUserAccount(CarApplication.getInstance(), "Push_Alias_" + UserService.getUserService().getSavedUser().getUid(), null);
                    UserService.getUserService().setCommonAliasRegistrion("mipush", "Push_Alias_", cmdArg1);
                    MiPushClient.setAlias(CarApplication.getInstance(), "Push_Alias_" + user.getUid(), null);
                } else {
                    // With no qualifying user, registration falls back to the "mipush" value, and
                    // only when that value is non-empty.
                    if (!StringUtil.isNullOrEmpty(mipushRegId))
                        UserService.getUserService().setCommonAliasRegistrion("mipush", "Push_Alias_", mipushRegId);
                }


            } else {
                // A failed registration shows a toast and sends the user to LoginActivity.
                ToastUtil.show("启动小米服务失败，请您重新登录");
                Log.e(TAG, "启动小米服务失败，请您重新登录");
                Intent intent = new Intent(CarApplication.getInstance(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CarApplication.getInstance().startActivity(intent);
            }


        }
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        // Permission requests are left to the SDK's default handling.
        super.onRequirePermissions(context, permissions);
    }
}
