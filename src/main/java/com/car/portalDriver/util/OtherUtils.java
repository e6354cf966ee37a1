/*
 * Phone number check and the loading of the server's feature switches (ads, insurance, payment
 * options), which UserService.userFunctionEnabled keeps in MMKV. A non-forced load is skipped
 * while the last load is less than an hour old.
 */
package com.car.portalDriver.util;

import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.tencent.mmkv.MMKV;

public class OtherUtils {

    private static final String KEY_CONFIG_TIME = "function_config_time";
    private static final long CONFIG_INTERVAL = 60 * 60 * 1000L;

    public static boolean isMobileNO(String phone) {
        return PhoneNumberUtil.isValidPhoneNumber(phone);
    }

    public static void loadConfig(boolean force, HttpCallBack callBack) {
        long now = System.currentTimeMillis();
        if (!force && now - MMKV.defaultMMKV().getLong(KEY_CONFIG_TIME, 0L) < CONFIG_INTERVAL) {
            return;
        }
        MMKV.defaultMMKV().putLong(KEY_CONFIG_TIME, now);
        UserService.getUserService().userFunctionEnabled(callBack);
    }
}
