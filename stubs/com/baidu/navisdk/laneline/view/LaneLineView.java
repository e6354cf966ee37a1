// Stand-in for Baidu Navi SDK's LaneLineView: a row of lane cells sized by the subclass; updateLaneLines shows
// one cell per lane on the subclass's background.
package com.baidu.navisdk.laneline.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.navisdk.api.common.data.laneline.LaneLineData;

import java.util.List;

public abstract class LaneLineView extends LinearLayout {
    /** 0 big, 1 medium, 2 small lane images. */
    protected int mLaneImageSize;
    protected boolean isExpand;

    public LaneLineView(boolean isExpand, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.isExpand = isExpand;
        setOrientation(HORIZONTAL);
    }

    protected boolean isTrafficLightCruise() {
        return true;
    }

    public abstract int getBgResId();
    public abstract int getScreenWidth();
    public abstract int getScreenHeight();
    public abstract int getScreenOrientation();
    public abstract void updateForExpandState(boolean isExpand);
    public abstract int getCurLaneViewCollisionHeight();
    public abstract int getLaneImageWidth(int imageType);
    public abstract int getLaneImageHeight(int imageType);
    public abstract int getFollowLayoutHeight(int imageType);
    public abstract int getLaneLineViewContainerWidth();
    public abstract int getRadius();
    public abstract Drawable getLaneLineDividerDrawable();
    public abstract int getSingleLineWidth();

    public void updateLaneLines(List<?> lanes, LaneLineData data) {
        removeAllViews();
        if (lanes == null || lanes.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setBackgroundResource(getBgResId());
        setDividerDrawable(getLaneLineDividerDrawable());
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        for (int i = 0; i < lanes.size(); i++) {
            addView(new View(getContext()), new LayoutParams(getLaneImageWidth(mLaneImageSize), getLaneImageHeight(mLaneImageSize)));
        }
        updateForExpandState(isExpand);
    }
}
