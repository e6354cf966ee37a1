// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseDraggableModule: lets items be swiped sideways out of the adapter.
package com.chad.library.adapter.base.module;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

public class BaseDraggableModule {
    private final BaseQuickAdapter<?, ?> baseQuickAdapter;
    private final DragAndSwipeCallback itemTouchHelperCallback = new DragAndSwipeCallback();
    private boolean isSwipeEnabled;
    private OnItemSwipeListener onItemSwipeListener;

    public BaseDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        isSwipeEnabled = swipeEnabled;
    }

    public void setOnItemSwipeListener(OnItemSwipeListener listener) {
        onItemSwipeListener = listener;
    }

    public DragAndSwipeCallback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    private boolean allowed(float dx, View v) {
        int flags = itemTouchHelperCallback.getSwipeMoveFlags();
        boolean rtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean left = (flags & DragAndSwipeCallback.LEFT) != 0
                || (flags & (rtl ? DragAndSwipeCallback.END : DragAndSwipeCallback.START)) != 0;
        boolean right = (flags & DragAndSwipeCallback.RIGHT) != 0
                || (flags & (rtl ? DragAndSwipeCallback.START : DragAndSwipeCallback.END)) != 0;
        return dx < 0 ? left : right;
    }

    /** called by the adapter for each new view holder: follows a sideways drag of the item and removes it when swiped away */
    public void initView(RecyclerView.ViewHolder holder) {
        View item = holder.itemView;
        int slop = ViewConfiguration.get(item.getContext()).getScaledTouchSlop();
        float escapeVelocity = 120f * item.getResources().getDisplayMetrics().density;
        item.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private boolean swiping;
            private VelocityTracker tracker;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (!isSwipeEnabled) {
                    return false;
                }
                int pos = holder.getAdapterPosition();
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getRawX();
                        downY = e.getRawY();
                        swiping = false;
                        tracker = VelocityTracker.obtain();
                        tracker.addMovement(e);
                        return false;
                    case MotionEvent.ACTION_MOVE: {
                        if (tracker != null) {
                            tracker.addMovement(e);
                        }
                        float dx = e.getRawX() - downX;
                        float dy = e.getRawY() - downY;
                        if (!swiping && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy) && allowed(dx, v)) {
                            swiping = true;
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            if (onItemSwipeListener != null) {
                                onItemSwipeListener.onItemSwipeStart(holder, pos);
                            }
                        }
                        if (swiping) {
                            v.setTranslationX(allowed(dx, v) ? dx : 0);
                            return true;
                        }
                        return false;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        if (!swiping) {
                            recycle();
                            return false;
                        }
                        swiping = false;
                        float dx = e.getRawX() - downX;
                        float vx = 0;
                        if (tracker != null) {
                            tracker.addMovement(e);
                            tracker.computeCurrentVelocity(1000);
                            vx = tracker.getXVelocity();
                        }
                        recycle();
                        boolean far = Math.abs(dx) >= v.getWidth() * itemTouchHelperCallback.getSwipeThreshold();
                        boolean fling = Math.abs(vx) >= escapeVelocity && Math.signum(vx) == Math.signum(dx);
                        v.setTranslationX(0);
                        if (onItemSwipeListener != null) {
                            onItemSwipeListener.clearView(holder, pos);
                        }
                        if (e.getActionMasked() == MotionEvent.ACTION_UP && (far || fling) && pos >= 0
                                && pos < baseQuickAdapter.getData().size()) {
                            baseQuickAdapter.removeAt(pos);
                            if (onItemSwipeListener != null) {
                                onItemSwipeListener.onItemSwiped(holder, pos);
                            }
                        }
                        return true;
                    }
                    default:
                        return false;
                }
            }

            private void recycle() {
                if (tracker != null) {
                    tracker.recycle();
                    tracker = null;
                }
            }
        });
    }
}
