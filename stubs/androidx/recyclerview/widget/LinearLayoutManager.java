// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (androidx.recyclerview): places all items in one column or row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation;
    boolean mReverseLayout;
    boolean mStackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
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

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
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

    int spanSize(int position) {
        return 1;
    }

    /** Lays out every item, line by line (a line holds spanCount spans; one item per line here). */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        boolean vertical = mOrientation == VERTICAL;
        int spans = Math.max(1, spanCount());
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossSpace = vertical ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = spans > 1 ? Math.max(0, crossSpace / spans) : crossSpace;
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int pos = 0;
        while (pos < count) {
            int used = 0;
            int lineExtent = 0;
            int lineStart = pos;
            java.util.ArrayList<View> line = new java.util.ArrayList<>();
            while (pos < count) {
                int size = Math.min(spans, Math.max(1, spanSize(pos)));
                if (used > 0 && used + size > spans) break;
                View v = recycler.getViewForPosition(pos);
                addView(v);
                measureInLine(v, spans > 1 ? cell * size : -1, vertical);
                int extent = vertical ? getDecoratedMeasuredHeight(v) + margins(v, true) : getDecoratedMeasuredWidth(v) + margins(v, false);
                lineExtent = Math.max(lineExtent, extent);
                line.add(v);
                used += size;
                pos++;
            }
            int offset = 0;
            for (int i = 0; i < line.size(); i++) {
                View v = line.get(i);
                int size = Math.min(spans, Math.max(1, spanSize(lineStart + i)));
                int cross = crossStart + (spans > 1 ? offset * cell : 0);
                int w = getDecoratedMeasuredWidth(v) + margins(v, false);
                int h = getDecoratedMeasuredHeight(v) + margins(v, true);
                if (vertical) layoutDecoratedWithMargins(v, cross, main, cross + w, main + h);
                else layoutDecoratedWithMargins(v, main, cross, main + w, cross + h);
                offset += size;
            }
            main += lineExtent;
        }
    }

    private static int margins(View v, boolean vertical) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
    }

    private void measureInLine(View v, int cellSize, boolean vertical) {
        if (cellSize < 0) {
            measureChildWithMargins(v, 0, 0);
            return;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        android.graphics.Rect insets = mRecyclerView.getItemDecorInsetsForChild(v);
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

    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) mRecyclerView.scrollToPositionWithOffset(position, offset);
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
