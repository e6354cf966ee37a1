/*
 * Returns true only when the action is ACTION_OUTSIDE, marking an outside touch as consumed, and
 * returns false for every other touch.
 */
package com.open.ad.polyunion;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchHook implements View.OnTouchListener {
        public final InterstitialPopup mCallback;

        public PopupTouchHook(InterstitialPopup mCallback) {
            this.mCallback = mCallback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        }
    }
