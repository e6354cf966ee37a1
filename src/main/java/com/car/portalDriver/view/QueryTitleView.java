/*
 * The map screen's title bar: back, the current site type (tap to choose another), a search field
 * that reports each change of its text, a list/map switch and "report a site".
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QueryTitleView extends LinearLayout {

    public interface OnQueryListener {
        void onQuery(String text);
    }

    private final TextView back;
    private final TextView siteType;
    private final EditText query;
    private final TextView more;
    private final TextView addSite;
    private OnQueryListener queryListener;

    public QueryTitleView(Context context) {
        this(context, null);
    }

    public QueryTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        back = text("返回");
        siteType = text("");
        query = new EditText(context);
        query.setHint("搜索");
        query.setSingleLine(true);
        more = text("列表");
        addSite = text("上报");
        addView(back);
        addView(siteType);
        addView(query, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(more);
        addView(addSite);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (queryListener != null) {
                    queryListener.onQuery(s.toString());
                }
            }
        });
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /**
     * 显示或隐藏站点类型与搜索，并写上当前类型
     */
    public void setQueryIsVisible(boolean visible, String typeName) {
        siteType.setText(typeName);
        siteType.setVisibility(visible ? VISIBLE : GONE);
        query.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public void setSiteSelectListener(View.OnClickListener listener) {
        siteType.setOnClickListener(listener);
    }

    public void setMoreListener(View.OnClickListener listener) {
        more.setOnClickListener(listener);
    }

    public void setAddSiteListener(View.OnClickListener listener) {
        addSite.setOnClickListener(listener);
    }

    public void setOnQueryListener(OnQueryListener listener) {
        queryListener = listener;
    }
}
