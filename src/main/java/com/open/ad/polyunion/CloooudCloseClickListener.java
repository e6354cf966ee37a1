/*
 * On click, detaches the given CAdView from its parent ViewGroup and then tells the view's
 * listener that the ad was dismissed.
 */
package com.open.ad.polyunion;

import android.view.View;
import android.view.ViewGroup;

import com.open.ad.cloooud.api.CAdView;

import ad.core.Logger2;

public class CloooudCloseClickListener implements View.OnClickListener {

        public final CAdView adView;

        public CloooudCloseClickListener(CAdView adView) {
            this.adView = adView;
        }

        @Override
        public void onClick(View v) {
            try {
                if (adView != null && adView.getParent() != null) {
                    ((ViewGroup) this.adView.getParent()).removeView(this.adView);
                }
            } catch (Exception ex) {
                Logger2.error(ex);
            }
            // Sits outside the try, so onAdDismissed still fires when the view had no parent or
            // when removing it threw.
            adView.getListener().onAdDismissed();
        }
    }
