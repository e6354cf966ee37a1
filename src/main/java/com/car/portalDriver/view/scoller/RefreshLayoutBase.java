/*
 * Pull-to-refresh layout: a header above the content (made by setupContentView). Pulling down
 * while the content is at its top (isAtTop) shows the header; releasing with the header fully
 * shown starts a refresh (OnRefreshListener.onRefresh) until refreshComplete hides it again.
 */
package com.car.portalDriver.view.scoller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class RefreshLayoutBase<T extends View> extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    protected T mContentView;
    protected TextView mHeaderView;
    protected OnRefreshListener mOnRefreshListener;
    protected boolean isRefreshing;
    private float lastY;

    public RefreshLayoutBase(Context context) {
        this(context, null);
    }

    public RefreshLayoutBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayoutBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mHeaderView.setPadding(0, pad, 0, pad);
        mHeaderView.setText("下拉刷新");
        addView(mHeaderView);
        setupContentView(context);
        addView(mContentView);
    }

    public abstract void setupContentView(Context context);

    public abstract boolean isAtTop();

    public T getContentView() {
        return mContentView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void refreshComplete() {
        isRefreshing = false;
        mHeaderView.setText("下拉刷新");
        scrollTo(0, mHeaderView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        measureChild(mHeaderView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mContentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int header = mHeaderView.getMeasuredHeight();
        mHeaderView.layout(0, 0, r - l, header);
        mContentView.layout(0, header, r - l, header + mContentView.getMeasuredHeight());
        if (changed && !isRefreshing) {
            scrollTo(0, header);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return ev.getRawY() - lastY > 0 && isAtTop();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int header = mHeaderView.getMeasuredHeight();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (ev.getRawY() - lastY);
                lastY = ev.getRawY();
                int y = Math.max(0, Math.min(header, getScrollY() - dy));
                scrollTo(0, y);
                mHeaderView.setText(y == 0 ? "松开刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScrollY() == 0 && !isRefreshing) {
                    isRefreshing = true;
                    mHeaderView.setText("正在刷新…");
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onRefresh();
                    }
                } else if (!isRefreshing) {
                    scrollTo(0, header);
                }
                return true;
            default:
                return true;
        }
    }
}
