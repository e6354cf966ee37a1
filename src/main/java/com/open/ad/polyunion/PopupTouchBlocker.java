/*
 * Returns true only for ACTION_OUTSIDE. Touches outside the popup count as consumed, and other
 * touches fall through to normal dispatch.
 */
package com.open.ad.polyunion;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchBlocker implements View.OnTouchListener {
        public final InterstitialPopup mCallback;

        public PopupTouchBlocker(InterstitialPopup mCallback) {
            this.mCallback = mCallback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        }
    }
