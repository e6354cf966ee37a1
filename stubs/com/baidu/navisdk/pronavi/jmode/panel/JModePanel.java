// Stand-in for Baidu Navi SDK's JModePanel view model: whether the J-mode panel shows.
package com.baidu.navisdk.pronavi.jmode.panel;

import androidx.lifecycle.MutableLiveData;

public class JModePanel {
    private final MutableLiveData<Boolean> showJPanelView = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getShowState() {
        return showJPanelView;
    }

    public MutableLiveData<Boolean> getShowJPanelView() {
        return showJPanelView;
    }
}
