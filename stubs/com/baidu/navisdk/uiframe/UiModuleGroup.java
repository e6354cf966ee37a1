// Stand-in for Baidu Navi SDK's UiModuleGroup: a group of UI modules with its parent view, view and the
// lifecycle steps at which it loads and shows.
package com.baidu.navisdk.uiframe;

import android.view.View;
import android.view.ViewGroup;

public abstract class UiModuleGroup<C> {
    protected final C moduleContext;
    private View view;

    protected UiModuleGroup(C moduleContext) {
        this.moduleContext = moduleContext;
    }

    public abstract String getModuleName();

    public ViewGroup getParentView(int orientation, View contentView) {
        return null;
    }

    public View createView(int orientation, View contentView) {
        return null;
    }

    public String[] getVisibleLifeCycles() {
        return new String[0];
    }

    public String[] getLoadLifeCycles() {
        return new String[0];
    }

    /** Creates the view when the step is one of the load steps, and adds it to its parent. */
    public void load(int orientation, String step) {
        for (String s : getLoadLifeCycles()) {
            if (s.equals(step) && view == null) {
                view = createView(orientation, null);
                ViewGroup parent = getParentView(orientation, null);
                if (view != null && parent != null && view.getParent() == null && view != parent) {
                    parent.addView(view);
                }
            }
        }
    }

    public View getView() {
        return view;
    }

    public void onDestroy() {
        view = null;
    }
}
