/*
 * Hooks PopupWindow dismissal to InterstitialPopup.onPopupDismissed, which runs the shared cleanup
 * with the Activity supplied at construction.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupDismissHook implements PopupWindow.OnDismissListener {

    public final Activity context;
    public final InterstitialPopup mCallback;

    public PopupDismissHook(InterstitialPopup mCallback, Activity context) {
        this.mCallback = mCallback;
        this.context = context;
    }

    @Override
    public void onDismiss() {
        mCallback.onPopupDismissed(context);
    }
}
