// Stand-in for Baidu Navi SDK's UiContext: what a guidance page offers its UI parts: the Android context,
// orientation, map controllers, API interceptors and the state machine of its UI frame.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Message;

import com.baidu.navisdk.module.pronavi.model.RGMapModel;
import com.baidu.navisdk.pronavi.logic.interceptor.InterceptorManager;

public abstract class UiContext {
    private final InterceptorManager interceptorManager = new InterceptorManager();
    private RGUiFrame<?> frame;

    public abstract Context getContext();

    public int orientation() {
        return getContext().getResources().getConfiguration().orientation;
    }

    public boolean isPortrait() {
        return orientation() != Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isCarMode() {
        return false;
    }

    public InterceptorManager getInterceptorManager() {
        return interceptorManager;
    }

    public RGMapModel getMapController() {
        return null;
    }

    public RGMapModel getViewAngleController() {
        return getMapController();
    }

    void setFrame(RGUiFrame<?> frame) {
        this.frame = frame;
    }

    /** Hands a message to the current state of the page's UI frame. */
    public void sendStateMessage(int what) {
        if (frame != null) {
            frame.handleStateMessage(Message.obtain(null, what));
        }
    }
}
