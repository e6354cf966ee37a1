/*
 * Holds the app's ad views inside a network's own container (which the network needs for
 * registering clicks and impressions), within the app's NativeSelfRenderAdContainer.
 */
package com.open.ad.polyunion.view;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeSelfRenderAdInnerContainer extends FrameLayout {

    public NativeSelfRenderAdInnerContainer(Context context) {
        super(context);
    }
}
