/*
 * Groups the lifecycle listener interfaces for show, hide, dismiss, cancel and outside clicks
 * under a type parameterized by a BaseParams subtype; each callback receives the view involved.
 */
package com.baidu.navisdk.ui.baseview.interfaces;

import com.baidu.navisdk.ui.baseview.model.BaseParams;

public interface ViewCallbacks<T extends BaseParams> {

    interface OnShowListener {
        void onShow(ViewCallbacks baseView);
    }

    interface OnHideListener {
        void onHide(ViewCallbacks baseView);
    }

    interface OnDismissListener {
        void onDismiss(ViewCallbacks baseView);
    }

    interface OnCancelListener {
        void onCancel(ViewCallbacks baseView);
    }

    interface OnOutClickListener {
        void onOutClick(ViewCallbacks baseView, int action, Object... args);
    }

}
