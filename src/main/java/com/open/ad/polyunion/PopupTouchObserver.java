/*
 * Reports a touch as consumed only when its action is ACTION_OUTSIDE. Inside touches return false
 * and reach the popup's own views as usual.
 */
package com.open.ad.polyunion;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchObserver implements View.OnTouchListener {
        public final InterstitialPopup mCallback;

        public PopupTouchObserver(InterstitialPopup mCallback) {
            this.mCallback = mCallback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        }
    }
