// Stand-in for HMS's HmsMessaging: the push switch and auto-init flag live in memory.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static HmsMessaging instance;
    private boolean autoInitEnabled;
    private boolean pushOn = true;

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public Task<Void> turnOnPush() {
        pushOn = true;
        return Task.forResult(null);
    }

    public Task<Void> turnOffPush() {
        pushOn = false;
        return Task.forResult(null);
    }
}
