/*
 * Uses a clickable TextView as the content of the refresh layout. Its isAtTop check always
 * succeeds.
 */
package com.car.portalDriver.view.scoller.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.car.portalDriver.view.scoller.RefreshLayoutBase;

/**
 * 刷新TextView
 */

public class RefreshTextView extends RefreshLayoutBase<TextView> {


    public RefreshTextView(Context context) {
        this(context, null);
    }

    public RefreshTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupContentView(Context context) {
        mContentView = new TextView(context);
        mContentView.setClickable(true);
    }

    @Override
    public boolean isAtTop() {
        // Always true, because a TextView here has no first visible item or child offset to test.
        return true;
    }
}
