/*
 * Listens for the iFly SDK start result. Success first marks the item's source initialized on the
 * SDK's thread. Both outcomes are then posted to the main thread as IflySuccessTask or
 * IflyFailTask, which read this listener's item and LoadCallback.
 */
package com.open.ad.polyunion;

import com.shu.priory.IFLYAdSDK;

import com.open.ad.polyunion.listener.LoadCallback;
import ad.core.ThreadPools;

public class IflyStartListener implements IFLYAdSDK.OnStartListener {
    public final SdkInitializer initializer;
    public final AdPlan.AdItem adItem;
    public final LoadCallback loadCallback;

    public IflyStartListener(SdkInitializer initializer, AdPlan.AdItem item, LoadCallback callback) {
        this.initializer = initializer;
        this.adItem = item;
        this.loadCallback = callback;
    }


    @Override
    public void onStartFailed(int i, String s) {
        ThreadPools.postToMain(new IflyFailTask(this,i,s));
    }

    @Override
    public void onStartSuccess() {
        adItem.getSource().setInitialized(true);
        ThreadPools.postToMain(new IflySuccessTask(this));
    }
}
