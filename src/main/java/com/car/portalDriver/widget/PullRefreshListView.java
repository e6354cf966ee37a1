/*
 * A ListView with a pull listener that reports a vertical fling toward the top or bottom edge.
 * setOnPullToRefreshListener stores the listener and builds a gesture detector whose fling
 * callback uses isAtTop and isAtBottom. Those two checks decide whether the list really sits at an
 * edge before onTop or onBottom is called. An empty list counts as being at both edges.
 */
package com.car.portalDriver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

public class PullRefreshListView extends ListView {

    private ListView listView;
    private Context context;
    private OnPullToRefreshListener mOnPullToRefreshListener = null;
    private GestureDetector mGestureDetector;

    public PullRefreshListView(Context context) {
        super(context);
    }

    public PullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Self-reference so the anonymous gesture listener can read positions and counts through
        // listView.
        this.listView=this;

    }

    /**
     * True only when the list has items and the last visible child's bottom edge is not below this
     * view's bottom. The child index is the adapter position minus the first visible position; for
     * example, positions 3 to 7 on screen give child 4.
     */
    public final boolean isAtBottom() {
        if (getCount() > 0) {
            int firstVisPos = getFirstVisiblePosition();
            int lastVisPos = getLastVisiblePosition();
            View lastView = getChildAt(lastVisPos - firstVisPos);
            if (lastView.getBottom() <= this.getHeight()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAtTop() {
        // Short-circuit keeps getChildAt(0) from running on an empty list. Top is reached only
        // when the first child sits exactly at offset 0.
        return getCount() > 0 && getChildAt(0).getTop() == 0;
    }

    public void setOnPullToRefreshListener(OnPullToRefreshListener onPullToRefreshListener) {
        this.mOnPullToRefreshListener = onPullToRefreshListener;
        //动作手势监听类
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(@NonNull MotionEvent downEvent, @NonNull MotionEvent moveEvent, float velocityX, float velocityY) {
                // Direction comes from the y difference between the down event and the later
                // event, not from velocityY. A positive difference is a pull down, and a zero
                // difference fires nothing.
                float mDownY = downEvent.getY();
                // 获取移动的ev对应的y
                float mMoveY = moveEvent.getY();
                // 当前ListView显示第一行对应的position
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                int lastVisiblePosition = listView.getLastVisiblePosition();
                boolean isPullDown = mMoveY - mDownY > 0;
                // An empty list reports onTop for any pull down and returns at once without
                // touching child views.
                if (isPullDown && listView.getCount() == 0) {
                    mOnPullToRefreshListener.onTop();
                    return super.onFling(downEvent, moveEvent, velocityX, velocityY);
                }
                // Both checks are needed: position 0 can be the first visible item while being
                // partly scrolled off.
                if (isPullDown && firstVisiblePosition == 0) {
                    if (isAtTop()) {
                        mOnPullToRefreshListener.onTop();
                    }
                }
                boolean isPullUp = mMoveY - mDownY < 0;

                if (isPullUp && listView.getCount() == 0) {
                    mOnPullToRefreshListener.onBottom();
                    return super.onFling(downEvent, moveEvent, velocityX, velocityY);
                }

                // Mirrors the top case: the last adapter position must be visible and its child
                // must end within the view before onBottom fires.
                if (isPullUp && lastVisiblePosition == listView.getCount() - 1) {
                    if (isAtBottom()) {
                        mOnPullToRefreshListener.onBottom();
                    }
                }
                return super.onFling(downEvent, moveEvent, velocityX, velocityY);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnPullToRefreshListener {
        void onTop();

        void onBottom();
    }
}
