/*
 * Returns true for ACTION_OUTSIDE events only. An outside touch is marked as handled, and any
 * touch inside the popup is left unconsumed.
 */
package com.open.ad.polyunion;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchFilter implements View.OnTouchListener {
        public final InterstitialPopup mCallback;

        public PopupTouchFilter(InterstitialPopup mCallback) {
            this.mCallback = mCallback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        }
    }
