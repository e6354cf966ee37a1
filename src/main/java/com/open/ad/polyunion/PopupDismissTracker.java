/*
 * Calls InterstitialPopup.onPopupDismissed whenever the PopupWindow closes, so the cleanup runs
 * once per dismissal no matter what caused it.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupDismissTracker implements PopupWindow.OnDismissListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupDismissTracker(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onDismiss() {
            mCallback.onPopupDismissed(context);
        }
    }
