/*
 * Places children left to right and starts a new row when the width left in the current row can't
 * hold the next child plus the horizontal gap. onMeasure measures every child first. For a
 * non-EXACTLY mode it then sizes itself with measureFlowWidth (one row, capped) and
 * measureFlowHeight (row heights plus gaps). onLayout calls layoutChildren, which repeats the same
 * row-breaking walk to place each child, so the two walks must stay in step.
 */
package com.car.portalDriver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.car.portalDriver.R;

public class AntoLineUtil extends ViewGroup {
    private int mHorizontalSpacing;//每个item横向间距
    private int mVerticalSpacing; //自动换行时，行间距
    private Context context;

    public AntoLineUtil(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes both spacings stay 0. Negative XML values are clamped to 0, but
        // values passed to the setters are not.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AntoLineUtil);
            // Indexes 0 and 1 are the first and second attributes of the AntoLineUtil styleable
            // array, in declared order.
            mHorizontalSpacing = a.getDimensionPixelOffset(0, 0);
            mVerticalSpacing = a.getDimensionPixelOffset(1, 0);
            a.recycle();
            if (mHorizontalSpacing < 0)
                mHorizontalSpacing = 0;
            if (mVerticalSpacing < 0)
                mVerticalSpacing = 0;
        }
    }

    public AntoLineUtil(Context context) {
        this(context, null);
        this.context = context;
    }

    public AntoLineUtil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 测量 measure过程是防止子View没有固定大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);//取出宽度的确切数值
        if (getChildCount() > 0) {
            //画边框的思路是每达到一行最大宽度就换行
            //子view的数量
            int count = getChildCount();
            //循环内测量每一个子View
            for (int i = 0; i < count; i++) {
                View childView = getChildAt(i);
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            }
        }
        //设置自身宽高
        //因为view的自行测量是直接对宽高适当填充，所以重写此方法需要计算
        int needW = widthMeasureSpec;
        int modeW = MeasureSpec.getMode(widthMeasureSpec);

        // For AT_MOST or UNSPECIFIED, the width is the single-row total of padding, child widths
        // and gaps, capped at the spec size. For example, padding 10, children 50 and 60 and gap 8
        // give 128.
        if (modeW != MeasureSpec.EXACTLY) {
            int w = measureFlowWidth(sizeWidth);
            needW = MeasureSpec.makeMeasureSpec(w, modeW);
        }

        //需要的高度
        int needH = heightMeasureSpec;
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        if (modeH != MeasureSpec.EXACTLY) {
            // Height is worked out from the incoming width spec size, not from the width chosen
            // above.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int h = measureFlowHeight(width);
            needH = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        // View.onMeasure turns these specs into the measured dimensions.
        super.onMeasure(needW, needH);
    }

    /**
     * The bounds arguments are ignored. Placement uses getMeasuredWidth and the padding.
     */
    @Override
    public void onLayout(boolean arg0, int arg1, int arg2, int arg3, int arg4) {
        layoutChildren();
    }

    /**
     * 测量流布局的宽度
     */
    public final int measureFlowWidth(int sizeMax) {
        int lw = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            // A gap is added before every child except the first.
            if (i > 0)
                lw += mHorizontalSpacing;
            lw += getChildAt(i).getMeasuredWidth();
            //如果已经超过最大宽度了，直接返回最大宽度
            if (lw >= sizeMax)
                return sizeMax;
        }
        return lw;
    }

    /**
     * 测量 从flow中自动计算高度
     */
    public final int measureFlowHeight(int width) {
        //流的width不包括左右padding
        int maxW = width - getPaddingLeft() - getPaddingRight();
        int lh = getPaddingTop() + getPaddingBottom();
        int lw = maxW;//剩余宽度
        int lineH = 0;//每行的高度
        int lineCount = 0;//当前行的view个数
        for (int i = 0; i < getChildCount(); i++) {
            View childRefreshLayoutBase = getChildAt(i);
            int childw = childRefreshLayoutBase.getMeasuredWidth();
            int childh = childRefreshLayoutBase.getMeasuredHeight();
            //不是第一个view 把节点间距也计算在内
            int need = (i == 0) ? childw : mHorizontalSpacing + childw;

            // The break test uses i, not lineCount. The first child of a new row is still tested
            // with the gap included, but the gap is not subtracted when it is placed.
            if (lw < need) {
                //换行开始
                lh += lineH;//把上一行的高度加上

                // A child wider than the whole row still gets its own row, and the remaining width
                // goes negative. That forces the next child onto a new row.
                lh += (i > 0) ? mVerticalSpacing : 0;//不是第一行,增加节点行间距

                lw = maxW;
                lineH = 0;
                lineCount = 0;
            }
            //不是行内第一个view才增加水平间距
            if (lineCount != 0)
                childw += mHorizontalSpacing;
            lineH = Math.max(childh, lineH);
            lw -= childw;
            lineCount++;
        }

        //最后一行的高度要计算进去
        return lh + lineH;
    }

    /**
     * 这方法目前为public包含样式。
     */
    public void setHorizontalSpacing(int hs) {
        // Neither setter requests a new layout. The spacing takes effect on the next measure and
        // layout pass.
        this.mHorizontalSpacing = hs;
    }

    /**
     * 这方法目前为public包含样式。
     */
    public void setVerticalSpacing(int vs) {
        this.mVerticalSpacing = vs;
    }

    public int getHorizontalSpacing() {
        return mHorizontalSpacing;
    }

    public int getVerticalSpacing() {
        return mVerticalSpacing;
    }


    /**
     * 布局整个子View
     */
    public final void layoutChildren() {
        int count = getChildCount();

        // 当前控制点
        int curPosx = getPaddingLeft();
        int curPosy = getPaddingTop();

        // This is the usable content width, not a right edge coordinate. It matches maxW in
        // measureFlowHeight.
        int right = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();//当前有效宽度

        int lw = right;//剩余宽度
        int lh = 0;//每行的高度
        int lineCount = 0;//当前行的view个数
        for (int i = 0; i < count; i++) {
            View childRefreshLayoutBase = getChildAt(i);
            int childw = childRefreshLayoutBase.getMeasuredWidth();
            int childh = childRefreshLayoutBase.getMeasuredHeight();

            //不是第一个view 把节点间距也计算在内
            int need = (i == 0) ? childw : mHorizontalSpacing + childw;

            // Same break rule as measureFlowHeight, so rows here match the measured height.
            if (lw < need) {
                //换行开始
                curPosy += lh;//把上一行的高度加上

                curPosy += (i > 0) ? mVerticalSpacing : 0;//不是第一行,增加节点行间距

                curPosx = getPaddingLeft();//重新到行头

                lw = right;
                lh = 0;
                lineCount = 0;
            }

            // 不是行内第一个view才增加水平间距
            int used = lineCount == 0 ? childw : mHorizontalSpacing + childw;

            lh = Math.max(lh, childh);

            // curPosx is advanced first, so the child's left edge is curPosx minus its width,
            // which skips the gap. With padding 0, gap 8 and widths 40 then 30, the children span
            // 0–40 and 48–78.
            curPosx += used;

            //测量完设置 view的left → right , Top →  Bottom
            childRefreshLayoutBase.layout(
                        curPosx - childw,
                        curPosy,
                        curPosx,
                        curPosy + childh
                );

            lw -= used;
            lineCount++;
        }
    }
}
