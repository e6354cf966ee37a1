/*
 * Listens for JPush custom-message broadcasts. When the app has initialised and the message text
 * parses as a JSON object, it logs the message. A cached weak reference to the saved user, a user
 * check, and a logging error callback are kept for the receiver's use.
 */
package com.car.portalDriver.activity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.DebugLog;

import java.lang.ref.WeakReference;

public class MyJPushMessageService extends BroadcastReceiver {
    private static final String TAG = "MyJPushMessageService";
    /**
     * The saved user is cached weakly so it can be collected and is reloaded on demand.
     */
    private WeakReference<User> userWeakReference;

    public MyJPushMessageService() {
    }

    /**
     * The returned callback only logs on success and takes no other action.
     */
    private HttpCallBack errorCallback() {
        return new HttpCallBack() {
            @Override
            public void onSuccess(Object... results) {//errorUpload callback
                DebugLog.logInfo(TAG, "onAliasOperatorResult errorUpload callback");
            }
        };
    }

    private WeakReference<User> getLocalUser() {
        // A new reference is built when none exists or the user has been collected.
        if (userWeakReference == null || userWeakReference.get() == null) {
            userWeakReference = new WeakReference<>(UserService.getUserService().getSavedUser());
        }
        return userWeakReference;
    }

    private static boolean isUserHas(User user) {
        // A user counts as present only when it is non-null and has a positive uid.
        return user != null && user.getUid() > 0;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String message = intent.getStringExtra("cn.jpush.android.MESSAGE");
            if (!CarApplication.getInstance().getHasInit()) return;
            // A null or empty message parses to null, which returns before logging.
            JSONObject messageObject;
            try {
                messageObject = JSONObject.parseObject(message);
            } catch (JSONException e) {
                return;
            }
            if (messageObject == null) return;

            Log.i(TAG, "极光 onReceive: " + message);


        }
    }
}
