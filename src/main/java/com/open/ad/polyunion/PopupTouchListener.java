/*
 * Returns true only for ACTION_OUTSIDE. Touches outside the popup are reported as consumed, and
 * every other touch is left to normal handling.
 */
package com.open.ad.polyunion;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchListener implements View.OnTouchListener {
    public final InterstitialPopup mCallback;

    public PopupTouchListener(InterstitialPopup mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_OUTSIDE;
    }
}
