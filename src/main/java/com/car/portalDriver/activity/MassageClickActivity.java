/*
 * Handles a tap on a push notification. Without a logged-in user it restarts the task at
 * LoginActivity. Otherwise the notification payload, JSON embedded in the intent's own URI, is
 * parsed into a MessageEntity, and a read report is posted for pushNotificationId. The message is
 * then stored in MMKV under "tempMessage" and MainActivity is opened, whatever the message type.
 * The activity finishes whether or not parsing succeeds.
 */
package com.car.portalDriver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity2;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.MessageEntity;
import com.car.portalDriver.entity.NotifyBizTyeEnum;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.model.NotificationModel;
import com.car.portalDriver.util.SharedPreferenceUtil;
import com.car.portalDriver.util.DebugLog;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MassageClickActivity extends RetriveBaseactivity2 {
    private static final String TAG = "MassageClickActivity";
    /**
     * These hold the parsed payload during onCreate; onDestroy clears the two reference fields.
     */
    private JSONObject json;
    private String orderId;
    private int goodsId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The flag is added to the incoming intent before it is serialized, so it shows up in url;
        // it does not affect the activities started below.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // URI_INTENT_SCHEME renders the intent as "intent:<data>#Intent;...;end", so the data's
        // query part lies between the first '?' and the last "#Intent;".
        String url = intent.toUri(Intent.URI_INTENT_SCHEME);
        if (SharedPreferenceUtil.getIntence().getUser(this) == null) {
            Intent mintent = new Intent(this, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK drops every activity already in the task, so Back
            // cannot return to app screens without logging in.
            mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mintent);

            finish();
            return;
        }
        int index = url.indexOf("?");
        // A URI with no '?' carries no payload, so the activity finishes without routing.
        if (index != -1) {
            int index_ = url.lastIndexOf("#Intent;");
            // For example, with a url of intent:x?{"title":"a",...}#Intent;end, intp is the JSON
            // object text between the two marks.
            String intp = url.substring(index + 1, index_);
            MessageEntity tempMessage = new MessageEntity();
            try {
                json = new JSONObject(intp);
                // title, content, ALERT_TYPE and extra are required. If any is missing, getString
                // throws JSONException, which is printed, and the activity finishes without
                // routing.
                tempMessage.setTitle(json.getString("title"));
                tempMessage.setContent(json.getString("content"));
                tempMessage.setMsgtype(json.getString("ALERT_TYPE"));
                // type and goodsId are optional; without goodsId the entity keeps its default id.
                if(json.has("type")){
                    tempMessage.setType(json.getInt("type"));
                }else{
                    Log.i(TAG, "没有type"+ intp);
                }
                orderId = json.getString("extra");
                if(json.has("goodsId")){
                    goodsId = json.getInt("goodsId");
                    tempMessage.setId(goodsId);
                }
                tempMessage.setMsgId(orderId);

                //已读上报
                hasRead(CarApplication.getInstance(),json.optLong("pushNotificationId"));

                // Every branch stores the same entity under "tempMessage" and starts MainActivity
                // with NEW_TASK. The ORDER and fallback branches only set msgId again, to the
                // value already set above.
                if (NotifyBizTyeEnum.GOODS.getBizName().equals(tempMessage.getMsgtype())) {
                    Intent intent_ = new Intent(MassageClickActivity.this, MainActivity.class);
                    intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MMKV.defaultMMKV().encode("tempMessage",tempMessage);
                    startActivity(intent_);
                } else if (NotifyBizTyeEnum.ORDER.getBizName().equals(tempMessage.getMsgtype())) {
                    Intent intent_ = new Intent(this, MainActivity.class);
                    intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    tempMessage.setMsgId(orderId);
                    MMKV.defaultMMKV().encode("tempMessage",tempMessage);
                    startActivity(intent_);
                }else if (NotifyBizTyeEnum.SYS.getBizName().equals(tempMessage.getMsgtype())) {
                    Intent intent_ = new Intent(this, MainActivity.class);
                    intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MMKV.defaultMMKV().encode("tempMessage",tempMessage);
                    startActivity(intent_);
                } else if ("AUTH_FACE".equals(tempMessage.getMsgtype())) {
                    //身份认证请求
                    Intent intent_ = new Intent(this, MainActivity.class);
                    intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MMKV.defaultMMKV().encode("tempMessage",tempMessage);
                    startActivity(intent_);
                }else if ("SendMesToUs".equals(tempMessage.getMsgtype())) {
                    Intent intent_ = new Intent(this, MainActivity.class);
                    intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MMKV.defaultMMKV().encode("tempMessage",tempMessage);
                    startActivity(intent_);
                }else if ("goods_assign".equals(tempMessage.getMsgtype())) {
                    Intent intent_ = new Intent(this, MainActivity.class);
                    intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MMKV.defaultMMKV().encode("tempMessage",tempMessage);
                    startActivity(intent_);
                }else{
                    Intent intent_ = new Intent(this, MainActivity.class);
                    intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    tempMessage.setMsgId(orderId);
                    MMKV.defaultMMKV().encode("tempMessage",tempMessage);
                    startActivity(intent_);
                }
                    // Runs after whichever branch matched.
                    finish();
            } catch (JSONException e) {
                e.printStackTrace();
                finish();
            }
        } else {
            finish();
        }
    }

    private static final String TAG_V = "MassageClickActivity";

    /**
     * Posts notificationId to the read-report URL without waiting; the result and any error are
     * only logged.
     */
    private void hasRead(Context context, long pushNotificationId) {
        String url = NotificationModel.getUrl(context, R.string.http_hasReadOrdersMessage);
        Map<String, Object> map = new HashMap<>();
        map.put("notificationId", pushNotificationId);
        XUtil.Post(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                DebugLog.i(TAG_V, "hasRead------" + result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DebugLog.e(TAG_V, ex.getMessage());

            }
        });
    }

    @Override
    public void onDestroy() {
        json = null;
        orderId = null;
        super.onDestroy();
    }

}
