/*
 * On a click, calls InterstitialPopup.closeAd with b true. Unlike the countdown's automatic close,
 * this path sends a close report before dismissing.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.view.View;

public class PopupCloseTapListener implements View.OnClickListener {

        public final Activity context;
        public final InterstitialPopup mCallback;

        public PopupCloseTapListener(InterstitialPopup mCallback, Activity context) {
            this.mCallback = mCallback;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            mCallback.closeAd(context, true);
        }
    }
