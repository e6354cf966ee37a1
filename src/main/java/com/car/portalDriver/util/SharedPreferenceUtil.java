/*
 * Local store of the signed-in user and small settings, all in the default MMKV: the user as JSON
 * under "user" (the key BaseService.getSavedUser reads), the last address and version info as
 * JSON, plain values under their own keys, and per-key flags (e.g. "Vote<id>": already voted).
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.VersionInfo;
import com.tencent.mmkv.MMKV;

public class SharedPreferenceUtil {

    private static final String KEY_USER = "user";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_VERSION = "versionInfo";
    private static final String KEY_PHONE_TYPE = "phoneType";
    private static final String KEY_FLAG = "flag";

    private static SharedPreferenceUtil instance;

    private SharedPreferenceUtil() {
    }

    public static synchronized SharedPreferenceUtil getIntence() {
        if (instance == null) {
            instance = new SharedPreferenceUtil();
        }
        return instance;
    }

    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    private static <T> T fromJson(String key, Class<T> type) {
        String json = kv().getString(key, "");
        if (StringUtil.isNullOrEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public void saveUser(User user, Context context) {
        kv().putString(KEY_USER, GsonUtils.toJson(user));
    }

    public User getUser(Context context) {
        return fromJson(KEY_USER, User.class);
    }

    public void clear(Context context) {
        kv().remove(KEY_USER);
    }

    public void saveValue(String key, String value, Context context) {
        kv().putString(key, value);
    }

    public String getValue(String key, Context context) {
        return kv().getString(key, "");
    }

    public static void SaveCity(String key, String city) {
        kv().putString(key, city);
    }

    public void saveAddress(Address address, Context context) {
        kv().putString(KEY_ADDRESS, GsonUtils.toJson(address));
    }

    public Address getAddress(Context context) {
        return fromJson(KEY_ADDRESS, Address.class);
    }

    public void saveVersion(VersionInfo version) {
        kv().putString(KEY_VERSION, GsonUtils.toJson(version));
    }

    public VersionInfo getVersion() {
        return fromJson(KEY_VERSION, VersionInfo.class);
    }

    public void savePhoneType() {
        kv().putString(KEY_PHONE_TYPE, Build.MANUFACTURER);
    }

    public String getPhoneType() {
        return kv().getString(KEY_PHONE_TYPE, "");
    }

    public void saveFlag(Context context, String flag) {
        kv().putString(KEY_FLAG, flag);
    }

    public void setFlag(String key) {
        kv().putBoolean(key, true);
    }

    public boolean getFlag(String key) {
        return kv().getBoolean(key, false);
    }

    public boolean getBoolean(String key) {
        return kv().getBoolean(key, false);
    }
}
