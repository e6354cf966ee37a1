/*
 * Handles only ACTION_OUTSIDE, returning true for it. Touches that land outside the popup count as
 * consumed, and all others return false.
 */
package com.open.ad.polyunion;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchWatcher implements View.OnTouchListener {
        public final InterstitialPopup mCallback;

        public PopupTouchWatcher(InterstitialPopup mCallback) {
            this.mCallback = mCallback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        }
    }
