// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (androidx.recyclerview): places all items in one column or row (lines of spanCount cells for a grid).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** Items are always laid out first to last; no caller asks for a reversed layout. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) throw new IllegalArgumentException("invalid orientation:" + orientation);
        mOrientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    int spanCount() {
        return 1;
    }

    /** Lays out every item, line after line along the scrolling axis. */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        boolean vertical = mOrientation == VERTICAL;
        int spans = spanCount();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossSpace = vertical ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = Math.max(0, crossSpace / spans);
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        for (int lineStart = 0; lineStart < count; lineStart += spans) {
            ArrayList<View> line = new ArrayList<>();
            int lineExtent = 0;
            for (int pos = lineStart; pos < Math.min(count, lineStart + spans); pos++) {
                View v = recycler.getViewForPosition(pos);
                addView(v);
                if (spans == 1) measureChildWithMargins(v, 0, 0);
                else measureInCell(v, cell, vertical);
                lineExtent = Math.max(lineExtent, vertical ? decoratedHeight(v) : decoratedWidth(v));
                line.add(v);
            }
            for (int i = 0; i < line.size(); i++) {
                View v = line.get(i);
                int cross = crossStart + i * cell;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                int left = (vertical ? cross : main) + lp.leftMargin;
                int top = (vertical ? main : cross) + lp.topMargin;
                layoutDecorated(v, left, top, left + getDecoratedMeasuredWidth(v), top + getDecoratedMeasuredHeight(v));
            }
            main += lineExtent;
        }
    }

    private int decoratedWidth(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
    }

    private int decoratedHeight(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
    }

    /** Measures a grid item to its cell across the scrolling axis. */
    private void measureInCell(View v, int cellSize, boolean vertical) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        Rect insets = mRecyclerView.getItemDecorInsetsForChild(v);
        int crossPad = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        int mainPad = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom()
                : insets.left + insets.right + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight();
        int crossSpec = getChildMeasureSpec(cellSize, View.MeasureSpec.EXACTLY, crossPad, vertical ? lp.width : lp.height, false);
        int mainSpec = vertical ? getChildMeasureSpec(getHeight(), getHeightMode(), mainPad, lp.height, true)
                : getChildMeasureSpec(getWidth(), getWidthMode(), mainPad, lp.width, true);
        if (vertical) v.measure(crossSpec, mainSpec);
        else v.measure(mainSpec, crossSpec);
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
