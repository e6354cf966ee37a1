// Stand-in for Baidu Navi SDK's RGUiModuleGroup: a guidance-page UI module group.
package com.baidu.navisdk.pronavi.ui.base;

import com.baidu.navisdk.uiframe.UiModuleGroup;

public abstract class RGUiModuleGroup<C extends UiContext> extends UiModuleGroup<C> {
    public RGUiModuleGroup(C uiContext) {
        super(uiContext);
    }
}
