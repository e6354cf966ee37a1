/*
 * Provides a plain ListView as the refreshable content and decides when it sits at its top.
 * setupContentView creates the list and sends its scroll callbacks to this view.
 */
package com.car.portalDriver.view.scoller.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.car.portalDriver.view.scoller.RefreshAdaterView;

/**
 * 刷新ListView
 */

public class RefreshListView extends RefreshAdaterView<ListView> {

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

   /*判断是否滑动到了 顶部*/
    @Override
    public boolean isAtTop() {

        boolean result = false;
        ListView listView = mContentView;
        int firstVisiblePosition  = listView.getFirstVisiblePosition();
        if (firstVisiblePosition  == 0){
            View firstChildItem = listView.getChildAt(0);
            // Being at the top needs a laid-out first child whose top edge is not above the list,
            // and a container scroll no larger than the header height. A partly scrolled first row
            // (top -5) fails. With no children yet, getChildAt(0) is null and the result stays
            // false.
            result = (null != firstChildItem && firstChildItem.getTop() >= 0 ) && (getScrollY() <=  mHeaderView.getMeasuredHeight()) ;
        }
        return  result;
    }

    @Override
    public void setupContentView(Context context) {
        mContentView = new ListView(context);
        mContentView.setOnScrollListener(this);
    }
}
