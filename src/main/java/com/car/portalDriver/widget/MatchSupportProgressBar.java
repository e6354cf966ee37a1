/*
 * The options of a vote, one row each: a bar filled to the option's share, the option's name and,
 * at the right, a tap target that reports the row's position. setPercentState fills the bars with
 * the shares (in percent) and marks the checked option.
 */
package com.car.portalDriver.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MatchSupportProgressBar extends LinearLayout {

    public interface OnRightTextClickListener {
        void onClick(int position);
    }

    private final List<ProgressBar> bars = new ArrayList<>();
    private final List<TextView> names = new ArrayList<>();
    private final List<TextView> rightTexts = new ArrayList<>();
    private OnRightTextClickListener listener;

    public MatchSupportProgressBar(Context context) {
        this(context, null);
    }

    public MatchSupportProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<String> options) {
        removeAllViews();
        bars.clear();
        names.clear();
        rightTexts.clear();
        for (int i = 0; i < options.size(); i++) {
            final int position = i;
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView name = new TextView(getContext());
            name.setText(options.get(i));
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            TextView right = new TextView(getContext());
            right.setText("选择");
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            right.setPadding(pad, pad, pad, pad);
            right.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(position);
                }
            });
            row.addView(name);
            row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.addView(right);
            addView(row);
            bars.add(bar);
            names.add(name);
            rightTexts.add(right);
        }
    }

    public void setOnRightTextClickListener(OnRightTextClickListener listener) {
        this.listener = listener;
    }

    /**
     * @param percents    各项占比（百分数文本）
     * @param checks      各项是否被选中
     * @param showPercent 右侧显示占比
     * @param showCheck   标出选中项
     */
    public void setPercentState(List<String> percents, List<Boolean> checks, boolean showPercent, boolean showCheck) {
        for (int i = 0; i < bars.size(); i++) {
            float percent = 0;
            if (percents != null && i < percents.size()) {
                try {
                    percent = Float.parseFloat(percents.get(i));
                } catch (NumberFormatException ignored) {
                }
            }
            bars.get(i).setProgress(Math.round(percent));
            boolean checked = showCheck && checks != null && i < checks.size() && Boolean.TRUE.equals(checks.get(i));
            if (showPercent && percents != null && i < percents.size()) {
                rightTexts.get(i).setText(String.format("%s%%", percents.get(i)));
            }
            names.get(i).setTextColor(checked ? Color.RED : Color.BLACK);
        }
    }
}
