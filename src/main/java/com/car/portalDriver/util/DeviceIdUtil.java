/*
 * Returns a per-installation ID kept in the default MMKV store under "DeviceIdV2". The first call
 * generates a random UUID, removes its dashes and upper-cases it to 32 hex characters, saves it
 * and removes the older "DeviceId" key. Later calls return the stored value.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtil {

    private static final String TAG = "DeviceIdUtil";
    private static final String KEY_DEVICE_ID = "DeviceIdV2";

    public static String getDeviceId(Context context) {
        String uuid = MMKV.defaultMMKV().getString(KEY_DEVICE_ID, null);
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }

        uuid = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.CHINA);
        MMKV.defaultMMKV().putString(KEY_DEVICE_ID, uuid);

        MMKV.defaultMMKV().removeValueForKey("DeviceId");
        return uuid;
    }
}
