/*
 * A single-line TextView that scrolls overflowing text as a marquee. Every constructor applies the
 * marquee settings. isFocused always reports true, because Android animates a marquee only while
 * the view is focused or selected.
 */
package com.car.portalDriver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Module:   MarqueeTextView.java
 *
 * @描述 重新定义MarqueeTextView，使TextView能够自动滚动。
 */

public class MarqueeTextView extends TextView {

    /**
     * -1 makes Android repeat the marquee indefinitely.
     */
    private int marqueeNum = -1;

    public MarqueeTextView(Context context) {
        super(context);
        setupMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
        setupMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet paramAttributeSet,
                           int defStyleAttr) {
        super(context, paramAttributeSet, defStyleAttr);
        setupMarquee();
    }

    public final void setupMarquee() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(marqueeNum);
        setSingleLine(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Only stores the value. The constructors have already called setupMarquee, so the new limit
     * applies only when setupMarquee runs again.
     */
    public void setMarqueeNum(int marqueeNum) {
        this.marqueeNum = marqueeNum;
    }
}
