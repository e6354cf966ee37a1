// Stand-in for Baidu Navi SDK's RouteGuideControl: builds guidance notices. There is no guidance page to put
// them on here, so a notice counts as shown and, after its auto-hide time, as dismissed without confirmation.
package com.baidu.navisdk.ui.routeguide.control;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.ui.routeguide.mapmode.subview.RouteGuideDialog;

public class RouteGuideControl {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private int priority, displayType, autoHideTime;
    private Drawable icon;
    private String message, confirmText, cancelText;
    private boolean showConfirm, showCancel;
    private RouteGuideDialog.DialogListener listener;

    public static RouteGuideControl getInstance() {
        return new RouteGuideControl();
    }

    public RouteGuideControl setPriority(int v) { priority = v; return this; }
    public RouteGuideControl setDisplayType(int v) { displayType = v; return this; }
    public RouteGuideControl setIcon(Drawable v) { icon = v; return this; }
    public RouteGuideControl setMessage(String v) { message = v; return this; }
    public RouteGuideControl setShowConfirmButton(boolean v) { showConfirm = v; return this; }
    public RouteGuideControl setShowCancelButton(boolean v) { showCancel = v; return this; }
    public RouteGuideControl setAutoHideTime(int v) { autoHideTime = v; return this; }
    public RouteGuideControl setConfirmText(String v) { confirmText = v; return this; }
    public RouteGuideControl setCancelText(String v) { cancelText = v; return this; }
    public RouteGuideControl setDialogListener(RouteGuideDialog.DialogListener v) { listener = v; return this; }

    public void show() {
        if (listener == null) return;
        listener.onShow();
        if (autoHideTime > 0) MAIN.postDelayed(listener::onCancel, autoHideTime);
    }
}
