/*
 * On PopupWindow dismissal, hands the stored Activity to InterstitialPopup.onPopupDismissed, which
 * clears the shared handler's queue and nulls the popup's view references.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupDismissAction implements PopupWindow.OnDismissListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupDismissAction(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onDismiss() {
            mCallback.onPopupDismissed(context);
        }
    }
