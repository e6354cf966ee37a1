/*
 * Keeps one lazily created instance holding the most recent LoadingDialog, so a dialog shown from
 * one screen can be dismissed from another through getIntence().
 */
package com.car.portalDriver.util;

import android.app.Activity;

import com.car.portalDriver.dialog.LoadingDialog;

public class LoadingDialogManager {
    private LoadingDialog dialog;
    private static LoadingDialogManager loadUtil;

    public static LoadingDialogManager getIntence() {
        if (loadUtil == null) {
            loadUtil = new LoadingDialogManager();
        }
        return loadUtil;
    }

    /**
     * 隐藏加载进度对话框
     */
    public void dismissDialog() {
        // Calls reset only on a dialog that is showing; if none has been created yet, this does
        // nothing.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.reset();
            }
        }
    }


    /**
     * 显示加载进度对话框
     */
    public void showDialog(Activity context) {
        // Each call first dismisses the dialog held from an earlier call, then builds a new
        // LoadingDialog and replaces the held reference; a null activity clears it and shows
        // nothing.
        dismissDialog();
        if (context instanceof Activity) {
            dialog = new LoadingDialog(context);
        } else {
            dialog = null;
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public LoadingDialog getShowDialog() {
        return dialog;
    }
}
