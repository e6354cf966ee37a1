/*
 * Handles Meizu push SDK callbacks: it reports notification deliveries, stores the registration
 * id, and subscribes a per-user alias. Registration and alias results are written to MMKV under
 * "FlymePush_regId" and "FlymePushPush_Alias_". The arrival handler reads them back, so delivery
 * reports carry empty strings until both callbacks have succeeded. Every handler that does work
 * first checks that the application reports itself initialised.
 */
package com.car.portalDriver.activity.receiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.HmcNotifManager;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

public class FlymePushMsgReceiver extends MzPushMessageReceiver {
    private static final String TAG = "FlymePushMsgReceiver";

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        Log.i(TAG, "onNotificationArrived: " + mzPushMessage.toString());
        if (!CarApplication.hasInit) {
            return;
        }
        try {
            String content = mzPushMessage.getSelfDefineContentString();
            // Everything after the first "?" is kept. With no "?", indexOf gives -1, so startIndex
            // is 0 and the whole string is used. For example, "a?{\"x\":1}" becomes "{\"x\":1}".
            int startIndex = content != null ? content.indexOf("?") + 1 : 0;
            // Null or empty content is parsed as "", which fastjson2 turns into null, so the block
            // below is skipped.
            JSONObject json = JSONObject.parseObject(!StringUtil.isNullOrEmpty(content) ? content.substring(startIndex) : "");
            if (json != null) {
                HmcNotifManager.handleMessage(json);
                // The message handler has already run at this point; only the delivery report
                // below depends on the instance-level init flag.
                if (!CarApplication.getInstance().getHasInit()) return;

                String pushId = MMKV.defaultMMKV().getString("FlymePush_regId", "");
                String alias = MMKV.defaultMMKV().getString("FlymePushPush_Alias_", "");
                // The delivery report sends the payload's pushNotificationId, the Meizu notify id
                // as a string, and the stored id and alias, tagged "FlymePush". The success
                // callback is empty, so the result is ignored.
                UserService.getUserService().pushCallback(
                        json.getString("pushNotificationId"),
                        mzPushMessage.getNotifyId() + "",
                        pushId,
                        alias,
                        "FlymePush",
                        new WeakReference<HttpCallBack>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... results) {

                            }
                        }).get()

                );
            }
        } catch (JSONException exception) {
            // A payload that is not valid JSON is only logged; it is neither handled nor reported.
            Log.e(TAG, exception.getMessage());
        }

    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        Log.i(TAG, "onNotificationClicked: " + mzPushMessage.toString());
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // Status codes arrive as strings, so success is a string compare with "200".
        if (registerStatus.code.equals("200") && CarApplication.getInstance().getHasInit()) {
            String pushId = registerStatus.getPushId();
            if (!StringUtil.isNullOrEmpty(pushId)) {
                MMKV.defaultMMKV().putString("FlymePush_regId", pushId);
                // The id is registered under the "FlymePush" channel with alias prefix "flyme_".
                UserService.getUserService().setCommonAliasRegistrion("FlymePush", "flyme_", pushId);
                User user = UserService.getUserService().getSavedUser();
                // An alias is subscribed only for a saved user with a non-zero uid. For example,
                // uid 42 gives the alias "flyme_42", whose result arrives in onSubAliasStatus.
                if (user != null && user.getUid() != 0) {
                    MMKV.defaultMMKV().putString("FlymePush_regId", pushId);
                    PushManager.subScribeAlias(CarApplication.getInstance(), "YOUR_APP_ID", "YOUR_APP_KEY", pushId, "flyme_" + user.getUid());
                }
            }
        } else {
            Log.i(TAG, "魅族 pushId 获取失败");
        }
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        // The confirmed alias is stored so that onNotificationArrived can include it in delivery
        // reports.
        if (subAliasStatus.code.equals("200") && CarApplication.getInstance().getHasInit()) {
            MMKV.defaultMMKV().putString("FlymePushPush_Alias_", subAliasStatus.getAlias());
        }
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }
}
