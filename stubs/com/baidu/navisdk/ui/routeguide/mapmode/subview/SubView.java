// Stand-in for Baidu Navi SDK's SubView: a panel shown over the guidance map, with its id, priority, layout
// params and show/pause/resume steps.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class SubView {
    private int viewId;
    private boolean showing;

    public int getViewId() { return viewId; }
    public void setViewId(int viewId) { this.viewId = viewId; }
    public boolean isShowing() { return showing; }

    public abstract View getView();

    public int getPriority() { return 0; }

    public RelativeLayout.LayoutParams getLayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Adds the panel to the container and shows it. */
    public void show(ViewGroup container) {
        View v = getView();
        if (v.getParent() == null) container.addView(v, getLayoutParams());
        showWithAnimation();
    }

    public void hide() {
        View v = getView();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        showing = false;
        onDestroy();
    }

    public void showWithAnimation() {
        showing = true;
        getView().setVisibility(View.VISIBLE);
    }

    /** A tap on the panel body; the panel takes it so it does not reach the map below. */
    public void handleClick() { }

    public void updateStyle(boolean isLandscape) { }
    public void onCreate() { }
    public void onDestroy() { }
    public void onPause() { }
    public void onResume() { }
}
