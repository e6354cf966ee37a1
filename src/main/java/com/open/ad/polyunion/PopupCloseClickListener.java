/*
 * On a tap, calls InterstitialPopup.closeAd with b set true, which reports the close through
 * AdReporter2 before the popup window is dismissed.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.view.View;

public class PopupCloseClickListener implements View.OnClickListener {

    public final Activity context;
    public final InterstitialPopup mCallback;

    public PopupCloseClickListener(InterstitialPopup mCallback, Activity context) {

        this.mCallback = mCallback;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        mCallback.closeAd(context, true);
    }
}
