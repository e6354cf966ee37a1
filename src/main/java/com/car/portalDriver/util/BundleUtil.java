/*
 * Flattens an object's top-level JSON fields into a Bundle: Gson serialises the object, fastjson2
 * parses the text, and scalar values are copied by key.
 */
package com.car.portalDriver.util;

import android.os.Bundle;

import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;

public class BundleUtil {
    public static Bundle convertToBundle(Object object) {

        JSONObject jsonObject = JSONObject.parseObject(GsonUtils.toJson(object));

        Bundle bundle = new Bundle();
        // Only strings, ints, booleans, doubles, longs and BigDecimals are copied; nested objects,
        // arrays and other types are skipped. A BigDecimal such as 12.50 is stored as the double
        // 12.5.
        for (String key : jsonObject.keySet()) {
            try {
                Object obj = jsonObject.get(key);
                if (obj instanceof String) {
                    bundle.putString(key, (String) obj);
                } else if (obj instanceof Integer) {
                    bundle.putInt(key, (Integer) obj);
                } else if (obj instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) obj);
                } else if (obj instanceof Double) {
                    bundle.putDouble(key, (Double) obj);
                } else if (obj instanceof Long) {
                    bundle.putLong(key, (Long) obj);
                } else if (obj instanceof BigDecimal) {
                    bundle.putDouble(key, ((BigDecimal) obj).doubleValue());
                }
            } catch (Exception e) {
                continue;
            }
        }

        return bundle;
    }
}
