// Stand-in for Baidu Navi SDK's ButtonCollectPanel: a row of text buttons, one per button name.
package com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

import java.util.List;

public class ButtonCollectPanel {
    private final UiContext uiContext;
    private LinearLayout panel;
    private boolean expanded;

    public ButtonCollectPanel(UiContext uiContext, Object config) {
        this.uiContext = uiContext;
    }

    public View createView(Context context, ViewGroup parent, int panelState) {
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.HORIZONTAL);
        return panel;
    }

    public void updateButtons(List<String> names) {
        if (panel == null) return;
        panel.removeAllViews();
        for (String name : names) {
            Button b = new Button(panel.getContext());
            b.setText(name);
            panel.addView(b);
        }
    }

    public void onVisibilityChanged(boolean visible) { }
    public void onPanelStateChanged(int state) { expanded = state == 2; }
    public View getPanelView() { return panel; }
    public boolean isShowing() { return panel != null && panel.isShown(); }
    public boolean isExpanded() { return expanded; }
    public void refresh() { if (panel != null) panel.requestLayout(); }
    public void release() { panel = null; }
}
