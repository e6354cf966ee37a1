// Stand-in for Baidu Navi SDK's RGUiState: a state of a guidance UI frame.
package com.baidu.navisdk.pronavi.statemachine;

import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.statemachine.State;

public abstract class RGUiState<C extends UiContext> extends State {
    protected final RGUiFrame<C> uiFrame;
    protected final C context;

    public RGUiState(RGUiFrame<C> uiFrame) {
        this.uiFrame = uiFrame;
        this.context = uiFrame.getUiContext();
        uiFrame.addState(this);
    }
}
