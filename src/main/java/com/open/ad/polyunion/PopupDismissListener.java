/*
 * Passes a PopupWindow dismissal on to InterstitialPopup.onPopupDismissed, using the Activity
 * captured at construction, so every way of closing runs the same cleanup.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final Activity context;
    public final InterstitialPopup mCallback;

    public PopupDismissListener(InterstitialPopup mCallback, Activity context) {
        this.mCallback = mCallback;
        this.context = context;
    }

    @Override
    public void onDismiss() {
        mCallback.onPopupDismissed(context);
    }
}
