/*
 * When the PopupWindow is dismissed, calls InterstitialPopup.onPopupDismissed with the stored
 * Activity, which clears the shared handler's callbacks and the popup's view references.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupDismissWatcher implements PopupWindow.OnDismissListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupDismissWatcher(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onDismiss() {
            mCallback.onPopupDismissed(context);
        }
    }
