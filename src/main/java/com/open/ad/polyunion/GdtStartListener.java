/*
 * Receives the GDT start result. Success is posted to the main thread as a GdtSuccessTask, while
 * failure is logged and sent to the LoadCallback directly on the calling thread.
 */
package com.open.ad.polyunion;

import com.qq.e.comm.managers.GDTAdSdk;

import com.open.ad.polyunion.listener.LoadCallback;
import ad.core.Logger2;

public class GdtStartListener implements GDTAdSdk.OnStartListener {
    public final SdkInitializer initializer;
    public final LoadCallback loadCallback;
    public final AdPlan.AdItem adItem;

    public GdtStartListener(SdkInitializer initializer, LoadCallback loadCallback, AdPlan.AdItem adItem) {
        this.initializer = initializer;
        this.loadCallback = loadCallback;
        this.adItem = adItem;
    }
    @Override
    public void onStartSuccess() {
        ThreadUtil.runOnMainThread(new GdtSuccessTask(this));

    }

    @Override
    public void onStartFailed(Exception e) {
        Logger2.e("gdt onStartFailed:", e.toString());
        if(loadCallback != null){
            // The code passed on is the exception's hashCode, so it differs between exception
            // objects and is not an SDK error number.
            loadCallback.fail(e.hashCode(), e.toString());
        }
    }
}
