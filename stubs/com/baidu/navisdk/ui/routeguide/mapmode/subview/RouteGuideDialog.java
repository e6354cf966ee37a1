// Stand-in for Baidu Navi SDK's RouteGuideDialog: the guidance page's notice dialog callbacks.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public class RouteGuideDialog {
    public interface DialogListener {
        void onShow();

        void onCancel();

        void onConfirm();
    }
}
