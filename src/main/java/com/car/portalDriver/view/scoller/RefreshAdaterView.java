/*
 * Pull-to-refresh for a list or grid content that also loads more: when the last item comes into
 * view the OnLoadListener is asked for the next page (once, until loadComplete).
 */
package com.car.portalDriver.view.scoller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

public abstract class RefreshAdaterView<T extends AbsListView> extends RefreshLayoutBase<T> implements AbsListView.OnScrollListener {

    public interface OnLoadListener {
        void onLoadMore();
    }

    protected OnLoadListener mOnLoadListener;
    protected boolean isLoading;

    public RefreshAdaterView(Context context) {
        this(context, null);
    }

    public RefreshAdaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshAdaterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    public void loadComplete() {
        isLoading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnLoadListener != null && !isLoading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            isLoading = true;
            mOnLoadListener.onLoadMore();
        }
    }
}
