/*
 * Arranges child views in rows from left to right, starting a new row whenever the next child
 * would not fit in the remaining width, with horizontal and vertical gaps read from XML. onMeasure
 * measures every child first, then derives a content width and a wrapped height when the parent
 * does not fix them. onLayout places the children by repeating the same wrapping rule against the
 * final measured width. calculateHeight and layoutChildren must keep identical break conditions,
 * otherwise the measured height will not match where the rows are actually placed.
 */
package com.braralia.ppv.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.braralia.ppv.R;

public class AntoLineUtil extends ViewGroup {
    private Context context;

    // 子 View 之间的水平间距
    private int mHorizontalSpacing;

    // 子 View 之间的垂直间距
    private int mVerticalSpacing;


    /**
     * Passing null attrs means both spacings stay at their default of 0.
     */
    public AntoLineUtil(Context context) {
        this(context, null);
        this.context = context;
    }

    public AntoLineUtil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AntoLineUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取 xml 属性
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.AntoLineUtil);
            mHorizontalSpacing = a.getDimensionPixelOffset(
                    R.styleable.AntoLineUtil_horizontalSpacing, 0);
            mVerticalSpacing = a.getDimensionPixelOffset(
                    R.styleable.AntoLineUtil_verticalSpacing, 0);
            a.recycle();

            // Negative XML values are clamped to 0 here; the setters below store whatever value
            // they are given.
            if (mHorizontalSpacing < 0) {
                mHorizontalSpacing = 0;
            }
            if (mVerticalSpacing < 0) {
                mVerticalSpacing = 0;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Children must be measured before calculateWidth and calculateHeight run, because
            // both read getMeasuredWidth and getMeasuredHeight.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        // 设置宽
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = sizeWidth;
        // For AT_MOST or UNSPECIFIED the width shrinks to the content, e.g. spec 300, padding
        // 10+10, children 50 and 60 wide, spacing 8 gives 20+50+8+60 = 138.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            widthSpecSize = calculateWidth(widthSpecSize);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSpecSize,
                    widthSpecMode);
        }
        // 设置高
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            // Height is simulated against the full spec width; this matches layout because
            // calculateWidth only returns less than that width when every child fits on one row.
            int heightSpecSize = calculateHeight(sizeWidth);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSpecSize,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    /**
     * 计算宽度
     */
    public final int calculateWidth(int widthSpecSize) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int height = paddingLeft + paddingRight;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (i > 0) {
                height += mHorizontalSpacing;
            }
            height += child.getMeasuredWidth();
            // Stops as soon as the running sum reaches the available size and reports that size,
            // so the result never exceeds widthSpecSize.
            if (height >= widthSpecSize) {
                return widthSpecSize;
            }
        }
        return height;
    }

    /**
     * 计算高度
     */
    public final int calculateHeight(int width) {
        // 可用宽度，即除去左右 padding 部分
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        int pos = getPaddingTop() + getPaddingBottom();
        // 每行剩余宽度
        int remainingSpace = maxWidth;
        // 当前行高度
        int rowHeight = 0;
        // 当前行已放置的子 View 数
        int rowCount = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A child needs only its own width at i == 0 and spacing plus width otherwise; a child
            // wider than the whole row is still placed, alone on its row, and pushes
            // remainingSpace negative. Example: maxWidth 100, spacing 10, vertical spacing 5,
            // widths 40,40,40 and heights 20,30,25 give rows of two children and then one, so
            // 30+5+25 = 60 plus vertical padding.
            if (remainingSpace < (i == 0 ? w : mHorizontalSpacing + w)) {
                pos += rowHeight;
                if (i > 0) {
                    pos += mVerticalSpacing;
                }
                remainingSpace = maxWidth;
                rowHeight = 0;
                rowCount = 0;
            }
            // After a wrap rowCount is 0, so the first child of a new row takes no leading
            // spacing.
            if (rowCount != 0) {
                w += mHorizontalSpacing;
            }
            rowHeight = Math.max(h, rowHeight);
            remainingSpace -= w;
            rowCount++;
        }
        return pos + rowHeight;
    }

    /**
     * 布局子 View
     */
    public final void layoutChildren() {
        int count = getChildCount();
        int left = getPaddingLeft(), top = getPaddingTop();
        // 可用区域，即除去 padding 部分
        int maxWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        // 每行剩余宽度
        int remainingSpace = maxWidth;
        int rowheight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // 当前需要的宽度 + 间距
            int tempWidth = 0;
            if (i == 0) {
                tempWidth = w;
            } else {
                tempWidth = w + mHorizontalSpacing;
            }
            // 剩余宽度不足时换行
            if (remainingSpace < tempWidth) {
                // The new row starts below the tallest child of the previous row plus the vertical
                // gap.
                top += rowheight;

                if (i > 0) {
                    top += mVerticalSpacing;
                }

                rowheight = 0;
                remainingSpace = maxWidth;
                left = getPaddingLeft();
                // 新行换行必不留间距
                tempWidth = w;
            }

            rowheight = Math.max(rowheight, h);
            left += tempWidth;
            // left is advanced before placing, so the child spans from left - w to left.
            child.layout(left - w, top, left, top + h);
            remainingSpace -= tempWidth;
        }
    }

    /**
     * 获取水平间距
     */
    public int getHorizontalSpacing() {
        return mHorizontalSpacing;
    }

    /**
     * 获取垂直间距
     */
    public int getVerticalSpacing() {
        return mVerticalSpacing;
    }

    /**
     * 设置水平间距
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.mHorizontalSpacing = horizontalSpacing;
    }

    /**
     * 设置垂直间距
     */
    public void setVerticalSpacing(int verticalSpacing) {
        this.mVerticalSpacing = verticalSpacing;
    }

}
