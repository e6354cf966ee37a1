// Stand-in for Baidu Map SDK's SDKInitializer: keeps the application context and the privacy consent.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context ctx, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context ctx) {
        if (!agreePrivacy) {
            throw new IllegalStateException("setAgreePrivacy(true) must come before initialize");
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
