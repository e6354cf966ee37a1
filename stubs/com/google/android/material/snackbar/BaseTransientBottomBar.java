// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar (Material Components): a bar shown at the bottom of a parent view for a while.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    static final int SHORT_DURATION_MS = 1500;
    static final int LONG_DURATION_MS = 2750;

    private final ViewGroup mTargetParent;
    protected final View mView;
    private int mDuration;
    private final Runnable mHide = this::dismiss;

    protected BaseTransientBottomBar(ViewGroup parent, View content) {
        mTargetParent = parent;
        mView = content;
    }

    void setDuration(int duration) {
        mDuration = duration;
    }

    public void show() {
        if (mView.getParent() == null) {
            ViewGroup.LayoutParams lp;
            if (mTargetParent instanceof FrameLayout) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            } else {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            mTargetParent.addView(mView, lp);
        }
        mView.removeCallbacks(mHide);
        if (mDuration != LENGTH_INDEFINITE) {
            mView.postDelayed(mHide, mDuration == LENGTH_SHORT ? SHORT_DURATION_MS : mDuration == LENGTH_LONG ? LONG_DURATION_MS : mDuration);
        }
    }

    public void dismiss() {
        mView.removeCallbacks(mHide);
        if (mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
    }

}
