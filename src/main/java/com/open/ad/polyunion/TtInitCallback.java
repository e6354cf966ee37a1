/*
 * Receives the Toutiao SDK start result and forwards it to the caller's LoadCallback on the main
 * thread. Success is wrapped in a TtInitSuccessTask and failure in a TtInitFailTask, and both
 * tasks read this object's fields.
 */
package com.open.ad.polyunion;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import com.open.ad.polyunion.listener.LoadCallback;

public class TtInitCallback implements TTAdSdk.Callback {
    public final SdkInitializer initializer;
    public final LoadCallback loadCallback;
    public final AdPlan.AdItem adItem;

    public TtInitCallback(SdkInitializer initializer, LoadCallback loadCallback, AdPlan.AdItem adItem) {
        this.initializer = initializer;
        this.loadCallback = loadCallback;
        this.adItem = adItem;
    }
    @Override
    public void fail(int code, String msg) {
        ThreadUtil.runOnMainThread(new TtInitFailTask(this,code,msg));

    }

    @Override
    public void success() {
        ThreadUtil.runOnMainThread(new TtInitSuccessTask(this));
    }
}
