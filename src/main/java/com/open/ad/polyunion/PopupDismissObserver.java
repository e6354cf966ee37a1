/*
 * Forwards a PopupWindow dismissal to InterstitialPopup.onPopupDismissed. Cleanup therefore runs
 * whether the popup was closed by a tap, by the countdown, or by the system.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupDismissObserver implements PopupWindow.OnDismissListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupDismissObserver(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onDismiss() {
            mCallback.onPopupDismissed(context);
        }
    }
