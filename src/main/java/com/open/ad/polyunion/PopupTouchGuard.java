/*
 * Consumes touches whose action is ACTION_OUTSIDE by returning true, and returns false for every
 * other action so normal touch handling continues.
 */
package com.open.ad.polyunion;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchGuard implements View.OnTouchListener {
        public final InterstitialPopup mCallback;

        public PopupTouchGuard(InterstitialPopup mCallback) {
            this.mCallback = mCallback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        }
    }
