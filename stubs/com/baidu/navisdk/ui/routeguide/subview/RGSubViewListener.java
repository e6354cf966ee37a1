// Stand-in for Baidu Navi SDK's RGSubViewListener: told of actions on guidance sub-views.
package com.baidu.navisdk.ui.routeguide.subview;

public interface RGSubViewListener {
    void onAction(int action, Object data);
}
