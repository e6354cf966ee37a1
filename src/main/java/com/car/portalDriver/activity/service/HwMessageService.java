/*
 * Huawei (HMS) push service: a new token is stored under "huaWeiPush_regId" and reported like the
 * token fetched at registration, and a data message's JSON payload goes to
 * HmcNotifManager.handleMessage, as the other vendors' messages do.
 */
package com.car.portalDriver.activity.service;

import com.alibaba.fastjson2.JSONObject;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.service.HmcNotifManager;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.tencent.mmkv.MMKV;

public class HwMessageService extends HmsMessageService {

    @Override
    public void onNewToken(String token) {
        if (StringUtil.isNullOrEmpty(token) || !CarApplication.getInstance().getHasInit()) {
            return;
        }
        MMKV.defaultMMKV().putString("huaWeiPush_regId", token);
        UserService.getUserService().setCommonAliasRegistrion("huaWeiPush", null, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message == null || StringUtil.isNullOrEmpty(message.getData()) || !CarApplication.getInstance().getHasInit()) {
            return;
        }
        JSONObject json = JSONObject.parseObject(message.getData());
        if (json != null) {
            HmcNotifManager.handleMessage(json);
        }
    }
}
