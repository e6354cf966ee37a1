// Stand-in for Baidu Navi SDK's CoreFunc: a function of the route-results page with attach/pause steps.
package com.baidu.navisdk.b4nav.framework.func;

import com.baidu.navisdk.b4nav.NavContext;
import com.baidu.navisdk.b4nav.framework.repository.CoreRepository;

public abstract class CoreFunc<R extends CoreRepository, C extends NavContext> {
    protected C context;
    private final FuncState funcState = new FuncState();

    public abstract String getName();

    public String getTag() {
        return getName();
    }

    public FuncState getFuncState() {
        return funcState;
    }

    public void attach(C context) {
        this.context = context;
        onAttach();
    }

    public void onAttach() { }
    public void onPause(boolean enable) { }
    public void onResume(boolean enable) { }

    /** Whether page data has arrived and whether the page runs in the background. */
    public static class FuncState {
        public boolean dataComing, backgroundRunning;

        public boolean hasDataComing() { return dataComing; }
        public boolean isBackgroundRunning() { return backgroundRunning; }
    }
}
