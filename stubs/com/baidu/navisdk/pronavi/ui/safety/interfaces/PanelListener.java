// Stand-in for Baidu Navi SDK's PanelListener: actions on the safety-escort panel.
package com.baidu.navisdk.pronavi.ui.safety.interfaces;

public interface PanelListener {
    void onClose();

    void onStopEscort();

    void onLaneSelected(int lane);

    void onLaneUnselected(int lane);
}
