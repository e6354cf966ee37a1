/*
 * Lays out children left to right and wraps to a new row once the running x passes the available
 * width. onMeasure measures each child at its natural size and counts rows to get its own height.
 * onLayout repeats the same walk over those measured sizes to place each child, so it relies on
 * onMeasure having run first. Each child adds its width plus two 5px gaps, and a row's height
 * comes from the current child's height times the row number.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行的组件
 */
public class AutoChangeLine extends ViewGroup
{

    private static final int SIDE_MARGIN = 5;
    private static final int PADDING_VERTICAL = 5;
    private static final int PADDING_HOR = 5;
    private static final int TEXT_MARGIN = 5;


    public AutoChangeLine(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Padding is set here, but onLayout starts x at SIDE_MARGIN itself rather than reading the
        // padding.
        setPadding(SIDE_MARGIN, SIDE_MARGIN,
                SIDE_MARGIN, SIDE_MARGIN);
    }

    public AutoChangeLine(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int countX = SIDE_MARGIN;
        int countY;
        //屏幕宽度
        int widthScreen = r - l;
        int lines = 1;
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++)
        {
            final View childView = getChildAt(index);
            int width = childView.getMeasuredWidth();
            int howHeight = childView.getMeasuredHeight();

            // countX is the current child's right edge plus its trailing gaps: from start 5, a
            // 100px child gives 5+100+5+5=115; on a wrap it restarts at 100+5+5=110.
            countX += width + PADDING_HOR + TEXT_MARGIN;
            if (countX > widthScreen)
            {
                countX = width + PADDING_HOR + TEXT_MARGIN;
                lines++;
            }
            // The row bottom for row 2 with 40px children is 2*45+5=95, so the child spans 55 to
            // 85, leaving 10px below it.
            countY = (lines) * (howHeight + PADDING_VERTICAL) + PADDING_VERTICAL;
            if (index == 0)
            {
                childView.layout(countX - width, countY - howHeight, countX - PADDING_HOR, countY - PADDING_VERTICAL - PADDING_VERTICAL);
            } else
            {
                childView.layout(countX - width + TEXT_MARGIN, countY - howHeight, countX - PADDING_HOR, countY - PADDING_VERTICAL - PADDING_VERTICAL);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int countX = SIDE_MARGIN;
        int countY = 0;
        int screenWidth = MeasureSpec.getSize(widthMeasureSpec) - 20;
        int childCount = getChildCount();
        int rows = 1;
        for (int index = 0; index < childCount; index++)
        {
            final View childView = getChildAt(index);
            // A spec of 0 is UNSPECIFIED with size 0, so each child takes its natural size
            // whatever this view's width is.
            childView.measure(0, 0);
            int width = childView.getMeasuredWidth();
            int howHeight = childView.getMeasuredHeight();
            countX += width + TEXT_MARGIN + PADDING_HOR;
            if (countX > screenWidth)
            {
                countX = width + TEXT_MARGIN + PADDING_HOR;
                rows++;
            }
            // Only the last child's height counts, e.g. three rows of 40px children give
            // 45*3+10=145.
            countY = (PADDING_VERTICAL + howHeight) * rows + 10;
        }
        setMeasuredDimension(screenWidth, countY);
    }
}
