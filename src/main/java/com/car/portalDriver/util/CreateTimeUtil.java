/*
 * Cuts a time string to its first 16 characters; null or empty input gives "", and shorter strings
 * come back unchanged.
 */
package com.car.portalDriver.util;

import android.text.TextUtils;

public abstract class CreateTimeUtil {

    public static String subCreateTime16(String originTime) {
        return TextUtils.isEmpty(originTime) ? "" : (originTime.length() >= 16 ? originTime.substring(0, 16) : originTime);
    }

}
