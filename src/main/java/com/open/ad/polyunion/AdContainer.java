/*
 * WebView that carries an ad's data, tracker, timings and identifiers in public fields, with
 * loadTime stamped by AdWebViewClient. The laidOut flag is set once, either at the first layout or
 * when the view is attached under a GONE ancestor; after that, both callbacks skip their checks.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.open.ad.cloooud.api.CAdView;

import ad.core.AdData;
import ad.core.AdTracker;
import ad.core.Logger2;

public final class AdContainer extends WebView {
    public AdData adData;
    public AdTracker tracker;
    public long startTime;
    public long loadTime;
    public String adId;
    public String adType;
    public String adUrl;
    public CAdView adView;
    public boolean laidOut;

    /**
     * Static so that AdWebViewClient can stamp the time; it returns the value so it can be used
     * inside an expression.
     */
    public static long setLoadTime(AdContainer container, long loadTime) {
        container.loadTime = loadTime;
        return loadTime;
    }

    public final boolean hasGoneParent() {
        boolean isGone = false;
        try {
            //循环的目的是为了遍历父层
            for(View parent = (View)this.getParent(); parent != null; parent = (View)parent.getParent()) {
                if (parent.getVisibility() == View.GONE) {
                    isGone = true;
                    break;
                }
            }
        } catch (Exception e) {
            Logger2.debug("hasParentGoneSetting", "AdContainer没有设置为Gone的父控件");
        }

        return isGone;
    }

    protected AdContainer(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After the first layout or a GONE-ancestor hit, attachment no longer checks the
        // ancestors.
        if (laidOut) {
            return;
        }
        boolean onAttachedToWindow = hasGoneParent();
        Logger2.debug("AdContainer.onAttachedToWindow:" + onAttachedToWindow);
        if(onAttachedToWindow)
        {
            laidOut = true;
            Logger2.debug("AdContainer.Constructor.onAttachedToWindow Load from", adUrl);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Logger2.debug(" AdContainer.Constructor.onLayout" + changed + l + t + r + b + laidOut);

        if (laidOut) {
            return;
        }
        // The first layout sets the flag, so the GONE-ancestor check runs only for attachments
        // that happen before any layout.
        laidOut = true;
    }
}
