// Stand-in for Baidu Navi SDK's RecommendPanel: a panel showing a recommendation's name, count and detail.
package com.baidu.navisdk.pronavi.ui.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RecommendPanel {
    public interface RecommendPanelListener {
        void onPanelClick();
    }

    private final String name;
    private RecommendPanelListener listener;
    private RecommendData data;
    private TextView title, detail;
    private View view;

    public RecommendPanel(String name, int type) {
        this.name = name;
    }

    public void setOnPanelClickListener(RecommendPanelListener listener) {
        this.listener = listener;
    }

    public RecommendData getData() {
        return data;
    }

    public View createView(ViewGroup parent, int orientation, UiContext uiContext, boolean bottom) {
        LinearLayout panel = new LinearLayout(uiContext.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(uiContext.getContext());
        detail = new TextView(uiContext.getContext());
        panel.addView(title);
        panel.addView(detail);
        panel.setOnClickListener(v -> {
            if (listener != null) listener.onPanelClick();
        });
        view = panel;
        refresh();
        return panel;
    }

    public void updateData(RecommendData data) {
        this.data = data;
        refresh();
    }

    public void refresh() {
        if (title == null) return;
        title.setText(data == null ? "" : data.name + (data.count > 0 ? " (" + data.count + ")" : ""));
        detail.setText(data == null || data.detail == null ? "" : data.detail);
    }

    public void destroy() {
        listener = null;
        view = null;
    }
}
