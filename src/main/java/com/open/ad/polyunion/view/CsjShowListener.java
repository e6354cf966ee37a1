/*
 * Forwards the CSJ splash display events for the SplashAd that CsjSplashListener loaded, reaching
 * its SplashAd and context through that listener. A show event updates the price from the shown
 * eCPM and reports exposure once per SplashAd, guarded by the won flag. Clicks and closes report
 * first and then notify the SplashAd listener.
 */
package com.open.ad.polyunion.view;

import android.text.TextUtils;

import ad.core.Logger2;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.open.ad.polyunion.AdReporter2;

public class CsjShowListener implements CSJSplashAd.SplashAdListener {

    public final CsjSplashListener csjSplashListener;

    public CsjShowListener(CsjSplashListener csjSplashListener) {
        this.csjSplashListener = csjSplashListener;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ttSplashAd) {
        Logger2.i( "TT SplashAd onAdShow 展示");
        // Returns at once when isWon is already true, which setWinFlag below makes the case for
        // every later show.
        if (SplashAd.isWon(csjSplashListener.splashAd)) {
            return;
        }
        float price = SplashAd.getAdInfoOf(csjSplashListener.splashAd).getPrice();
        // The shown eCPM uses the same hundredths as the bid eCPM, so "420" stores 4.2; without it
        // the stored price is kept.
        if (ttSplashAd.getMediationManager().getShowEcpm() != null && !TextUtils.isEmpty(ttSplashAd.getMediationManager().getShowEcpm().getEcpm())) {
            price = Float.parseFloat(ttSplashAd.getMediationManager().getShowEcpm().getEcpm());
            SplashAd.getAdInfoOf(csjSplashListener.splashAd).setPrice(price / 100);
        }
        SplashAd.setWinFlag(csjSplashListener.splashAd, true);
        AdReporter2.getInstance().reportAdExpose(SplashAd.getAdInfoOf(csjSplashListener.splashAd));
        SplashAd.notifyShowFor(csjSplashListener.splashAd, csjSplashListener.context, SplashAd.getAdInfoOf(csjSplashListener.splashAd), SplashAd.getListener(csjSplashListener.splashAd));
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ttSplashAd) {
        Logger2.i( "TT SplashAd onAdClicked 点击");
        AdReporter2.getInstance().reportAdClick(SplashAd.getAdInfoOf(csjSplashListener.splashAd));
        SplashAd.getListener(csjSplashListener.splashAd).onAdClick();
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ttSplashAd, int i) {
        Logger2.i( "TT SplashAd onAdSkip 跳过");
        AdReporter2.getInstance().reportClose(SplashAd.getAdInfoOf(csjSplashListener.splashAd));
        SplashAd.getListener(csjSplashListener.splashAd).onAdDismissed("");
    }
}
