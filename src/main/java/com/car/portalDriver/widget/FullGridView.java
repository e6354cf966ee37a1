/*
 * Measures to its full content height by replacing every height spec with AT_MOST and a very large
 * size. As a result the grid lays out all rows instead of scrolling.
 */
package com.car.portalDriver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Gridview不要滑动条
 */
public class FullGridView extends GridView {

    public FullGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullGridView(Context context) {
        super(context);
    }

    public FullGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's 30 size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
