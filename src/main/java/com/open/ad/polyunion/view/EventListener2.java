/*
 * Forwards impression and click events from the native ad to the reporter and to the first
 * NativeAdsResponse in the owning NativeObject's list, while video callbacks are ignored. The item
 * and the owner come from the LoadListener that attached this listener after delivery.
 */
package com.open.ad.polyunion.view;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.open.ad.polyunion.AdReporter2;

public class EventListener2 implements ATNativeEventListener {
    public final LoadListener loadListener;

    public EventListener2(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
        //曝光上报
        AdReporter2.getInstance().reportAdExpose(loadListener.item);
        // The exposure report above is sent even when there is no response; only the forward to
        // adShow needs a non-empty list.
        if (NativeObject.getResponses(loadListener.nativeObject) != null && NativeObject.getResponses(loadListener.nativeObject).size() > 0) {
            NativeObject.getResponses(loadListener.nativeObject).get(0).adShow(loadListener.item,NativeObject.getResponses(loadListener.nativeObject).get(0).getNativeActionListener());
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
        // Unlike impressions, the click report itself is skipped when the response list is null or
        // empty.
        if (NativeObject.getResponses(loadListener.nativeObject) != null && NativeObject.getResponses(loadListener.nativeObject).size() > 0) {
            //点击上报
            AdReporter2.getInstance().reportAdClick(loadListener.item);
            NativeObject.getResponses(loadListener.nativeObject).get(0).getNativeActionListener().onAdClick();
        }

    }

    /**
     * Video start, end and progress callbacks are accepted and do nothing.
     */
    @Override
    public void onAdVideoStart(ATNativeAdView view) {

    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {

    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {

    }
}
