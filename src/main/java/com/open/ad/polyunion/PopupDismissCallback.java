/*
 * Relays a PopupWindow dismissal to InterstitialPopup.onPopupDismissed with the stored Activity,
 * which stops pending handler work and releases the popup, countdown text and ad view.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupDismissCallback implements PopupWindow.OnDismissListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupDismissCallback(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onDismiss() {
            mCallback.onPopupDismissed(context);
        }
    }
