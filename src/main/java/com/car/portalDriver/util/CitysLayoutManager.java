/*
 * Lays out RecyclerView items as a flow. Items go left to right, and a new row starts when the
 * next item would pass the width. Row height is the tallest item in that row. Every item is
 * fetched, measured and placed in one pass of onLayoutChildren.
 */
package com.car.portalDriver.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CitysLayoutManager extends RecyclerView.LayoutManager {

    public CitysLayoutManager(){
        // Auto-measure lets a wrap_content RecyclerView take its height from the rows laid out
        // here.
        setAutoMeasureEnabled(true);
    }

    /**
     * 生成默认的布局参数
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items without their own LayoutParams size to their content in both directions.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 摆放子view
     *
     * @param recycler
     * @param state
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 在布局之前，将所有的子View先Detach掉，放入到Scrap缓存中
        detachAndScrapAttachedViews(recycler);

        //累加行宽
        int mLineWidth = 0;
        //行高
        int lineHeight = 0;
        //偏移量
        int mOffset = 0;
        // Every position is laid out, not only the visible ones, so the cost grows with the item
        // count. For example, with width 300 and items of 120×40, 120×50 and 100×40: the first two
        // sit at x=0 and x=120 in a row of height 50. The third would reach 340, so it wraps to
        // x=0, y=50.
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            // 测量子View的尺寸(考虑到ItemDecoration的偏移)
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            addView(view);
            // Measuring includes item-decoration insets. Margins are then added to form the space
            // a child takes, while layoutDecorated receives the box inside those margins.
            measureChildWithMargins(view, 0, 0);
            // 子View占据的宽度
            int childWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            // 子View占据的高度
            int childHeight = getDecoratedMeasuredHeight(view) + params.bottomMargin + params.topMargin;

            // 换行
            if (mLineWidth > 0 && mLineWidth + childWidth > getWidth()) {
                // 行高为0时,以当前View的高度为行高
                if (lineHeight == 0) {
                    // lineHeight is still zero only when the items placed in this row so far have
                    // no height. The current item's height is then used as the row offset.
                    lineHeight = childHeight;
                }
                // 累加偏移量
                mOffset += lineHeight;
                // 布局新一行的第一个View
                layoutDecorated(view, params.leftMargin, params.topMargin + mOffset,
                        childWidth - params.rightMargin,
                        mOffset + childHeight - params.bottomMargin);
                // 重置行宽
                mLineWidth = childWidth;
                // 新一行的行高
                lineHeight = childHeight;
            } else {
                // 布局当前行
                layoutDecorated(view, mLineWidth + params.leftMargin,
                        mOffset + params.topMargin,
                        mLineWidth + childWidth - params.rightMargin,
                        mOffset + childHeight - params.bottomMargin);
                // 累加行宽
                mLineWidth += childWidth;
                // 记录行高 保留一行中最大的高度
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
    }
}
