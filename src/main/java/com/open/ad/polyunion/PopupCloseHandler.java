/*
 * Passes a click on to InterstitialPopup.closeAd with b set true, so the close is reported before
 * the popup window is dismissed.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.view.View;

public class PopupCloseHandler implements View.OnClickListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupCloseHandler(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            mCallback.closeAd(context, true);
        }
    }
