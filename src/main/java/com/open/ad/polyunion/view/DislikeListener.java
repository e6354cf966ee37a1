/*
 * Reacts to the native ad's close button: it reports a click for the loading item and forwards
 * onAdClose, with an empty string, to the action listener of the first response held by the owning
 * NativeObject.
 */
package com.open.ad.polyunion.view;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.open.ad.polyunion.AdReporter2;

/**
 * Dislike callback listener
 * 不喜欢原因回调
 */
public class DislikeListener extends ATNativeDislikeListener {
    public final LoadListener loadListener;

    public DislikeListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
        // Nothing is reported or forwarded when the owner's response list is null or empty.
        if (NativeObject.getResponses(loadListener.nativeObject) != null && NativeObject.getResponses(loadListener.nativeObject).size() > 0) {
            //点击上报
            AdReporter2.getInstance().reportAdClick(loadListener.item);
            NativeObject.getResponses(loadListener.nativeObject).get(0).getNativeActionListener().onAdClose("");
        }
    }

}
