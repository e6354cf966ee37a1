/*
 * Closes a BannerAdManager's banner on click: it removes the banner with dismissBanner, reports
 * the close and notifies the callback, and any exception is logged instead of reaching the click
 * dispatch.
 */
package com.open.ad.polyunion;

import android.view.View;

import ad.core.Logger2;

public class CloseClickListener implements View.OnClickListener {
    public final BannerAdManager owner;

    public CloseClickListener(BannerAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            owner.dismissBanner();
            AdReporter2.getInstance().reportClose(owner.getAdItem());
            owner.getCallback().onAdDismissed("");
        } catch (Exception e) {
            Logger2.e(e);
        }
    }
}
