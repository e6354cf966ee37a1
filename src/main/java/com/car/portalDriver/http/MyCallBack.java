/*
 * Base xUtils request callback that logs errors and cancellations; when a request finishes, it
 * drops its weak context reference and then calls the overridable onCleanup hook.
 */
package com.car.portalDriver.http;

import android.content.Context;

import com.car.portalDriver.util.DebugLog;

import java.lang.ref.WeakReference;

import org.xutils.common.Callback;

public abstract class MyCallBack<ResultType> implements org.xutils.common.Callback.CommonCallback<ResultType> {
	
    protected WeakReference<Context> contextRef;

    public MyCallBack() {}

    public MyCallBack(Context activity) {
        contextRef = new WeakReference<>(activity);
    }


    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        DebugLog.e("MyCallBack.onError",ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
      	DebugLog.i("MyCallBack.onCancelled",cex.getMessage());
    }

    @Override
    public void onFinished() {
        // contextRef is null when the no-argument constructor was used, or after an earlier
        // onFinished call.
        if (contextRef != null) {
        	contextRef.clear();
        	contextRef = null;
        }
        onCleanup();
    }

    /**
     * Empty by default, and called only after contextRef has already been set to null.
     */
    public void onCleanup() {
    }
}
