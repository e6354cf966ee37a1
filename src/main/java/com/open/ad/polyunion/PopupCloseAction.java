/*
 * Handles a click by calling InterstitialPopup.closeAd with b true, which reports the close and
 * then dismisses the window if it is showing.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.view.View;

public class PopupCloseAction implements View.OnClickListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupCloseAction(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            mCallback.closeAd(context, true);
        }
    }
