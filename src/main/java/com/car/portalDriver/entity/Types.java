/*
 * Maps numeric message type codes to Chinese labels in a static table filled once at class load.
 * Unknown codes yield an empty string.
 */
package com.car.portalDriver.entity;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class Types {
    private Types() {}



    private static Map<Integer, String> msgTypes = new HashMap<>();
    static {
        msgTypes.put(10, "财务");
        msgTypes.put(20, "配对");
        msgTypes.put(30, "关注");
        msgTypes.put(40, "货源");
        msgTypes.put(50, "安全");
        msgTypes.put(60, "其他");
    }


    public static String getMsgType(int type) {
        String msg = msgTypes.get(type);
        return msg == null ? "" : msg;
    }


    /**
     * Returns the live map rather than a copy, so changes made by callers alter later getMsgType
     * results.
     */
    public static Map<Integer, String> getMsgTypes() {
        return msgTypes;
    }
}
