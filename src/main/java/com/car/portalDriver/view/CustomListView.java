/*
 * ListView that measures itself tall enough to show every row by replacing the height spec in
 * onMeasure.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class CustomListView extends ListView
{

    public CustomListView(Context context)
    {
        this(context, null);
    }

    public CustomListView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 以最大高度测量，使列表展开显示全部项
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2
                        , View.MeasureSpec.AT_MOST));
    }
}
