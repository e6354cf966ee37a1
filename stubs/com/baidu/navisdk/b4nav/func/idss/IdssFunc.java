// Stand-in for Baidu Navi SDK's IdssFunc: the route page's smart-suggestion card and its state.
package com.baidu.navisdk.b4nav.func.idss;

import com.baidu.navisdk.b4nav.NavContext;
import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.CoreRepository;

public class IdssFunc extends CoreFunc<CoreRepository, NavContext> {
    private final IdssState state = new IdssState();
    private int refreshCount;

    @Override
    public String getName() {
        return "IdssFunc";
    }

    public IdssState getState() {
        return state;
    }

    public void refreshIdss() {
        refreshCount++;
    }

    public static class IdssState {
        private boolean visible, ready;

        public void setVisible(boolean v) { visible = v; }
        public boolean isVisible() { return visible; }
        public void setReady(boolean v) { ready = v; }
        public boolean isReady() { return ready; }
    }
}
