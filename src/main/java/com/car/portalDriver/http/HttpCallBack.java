/*
 * Result of a service call, translated from the server envelope: onSuccess with the data (or the
 * whole entity), onFail with the server's result code and message (flag true: show the message),
 * onError with the transport error. Subclasses override what they need and may call super.
 */
package com.car.portalDriver.http;

import android.content.Context;

import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;

import java.lang.ref.WeakReference;

public abstract class HttpCallBack {

    protected WeakReference<Context> contextRef;
    // false: failures are only logged, never shown
    private boolean showMessage = true;

    public HttpCallBack() {
    }

    public HttpCallBack(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public HttpCallBack(boolean showMessage) {
        this.showMessage = showMessage;
    }

    public HttpCallBack(Context context, boolean showMessage) {
        this(context);
        this.showMessage = showMessage;
    }

    public void onSuccess(Object... args) {
    }

    public void onFail(int code, String msg, boolean show) {
        DebugLog.i("HttpCallBack.onFail", code + " " + msg);
        if (show && showMessage && !StringUtil.isNullOrEmpty(msg)) {
            ToastUtil.show(msg);
        }
    }

    public void onError(Object... args) {
        if (args != null && args.length > 0 && args[0] instanceof Throwable) {
            DebugLog.e("HttpCallBack.onError", ((Throwable) args[0]).getMessage());
        } else {
            DebugLog.e("HttpCallBack.onError", args == null || args.length == 0 ? "" : String.valueOf(args[0]));
        }
    }
}
