// Stand-in for MobSDK (MobTech): keeps the privacy grant and the application context in memory.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static volatile boolean policyGranted;
    private static volatile Context context;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
