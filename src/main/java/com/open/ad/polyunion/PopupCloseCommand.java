/*
 * Maps a click to InterstitialPopup.closeAd with b set true. The close is reported through
 * AdReporter2, and then the showing popup is dismissed.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.view.View;

public class PopupCloseCommand implements View.OnClickListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupCloseCommand(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            mCallback.closeAd(context, true);
        }
    }
