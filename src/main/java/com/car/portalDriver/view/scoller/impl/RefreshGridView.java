/*
 * Provides a four-column GridView as the content of a RefreshAdaterView and decides when that grid
 * counts as scrolled to its top. The grid sends its scroll callbacks to this view. isAtTop
 * compares the container's own scroll offset with the header's measured height.
 */
package com.car.portalDriver.view.scoller.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.car.portalDriver.view.scoller.RefreshAdaterView;

/**
 * <br/><b>刷新GridView</b>
 */

public class RefreshGridView extends RefreshAdaterView<GridView> {


    public RefreshGridView(Context context) {
        this(context, null);
    }

    public RefreshGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /*是否滑到了顶部*/
    @Override
    public boolean isAtTop() {

        boolean result = false;
        GridView gridView = mContentView;
        int firstVisiblePosition  = gridView.getFirstVisiblePosition();
        // True only when item 0 is the first visible item and the container has not scrolled past
        // the header's height. The first child must also sit fully below the grid's top padding.
        if (firstVisiblePosition  == 0
                && (gridView.getChildCount() == 0 || gridView.getChildAt(0).getTop() >= gridView.getPaddingTop())
                && getScrollY()  <=  mHeaderView.getMeasuredHeight()  ){
            result = true;
        }
        return  result;

    }

    @Override
    public void setupContentView(Context context) {
        mContentView = new GridView(context);
        GridView gridView = mContentView;
        // Four columns with 8-pixel gaps. These setters take raw pixels, not dp.
        gridView.setNumColumns(4);
        gridView.setHorizontalSpacing(8);
        gridView.setVerticalSpacing(8);
        gridView.setOnScrollListener(this);
    }
}
