package com.alimm.tanx.core.utils;

// Stand-in for com.alimm.tanx.core.utils.LogUtils (com.alimm.tanx SDK): plain local behaviour, no network.
public class LogUtils {
    public static String getStackTraceMessage(Object p0) {
        return "";
    }
}
