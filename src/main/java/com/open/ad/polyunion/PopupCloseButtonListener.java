/*
 * Turns a click into InterstitialPopup.closeAd with b set true. That reports the close first and
 * then dismisses the popup if it is showing.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.view.View;

public class PopupCloseButtonListener implements View.OnClickListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupCloseButtonListener(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            mCallback.closeAd(context, true);
        }
    }
