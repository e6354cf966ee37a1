/*
 * Root view the app gives for a self-rendered native ad; the ad's network container is put
 * inside it when the ad is bound.
 */
package com.open.ad.polyunion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeSelfRenderAdContainer extends FrameLayout {

    public NativeSelfRenderAdContainer(Context context) {
        super(context);
    }

    public NativeSelfRenderAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
