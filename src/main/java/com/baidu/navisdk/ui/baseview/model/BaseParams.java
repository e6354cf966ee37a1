/*
 * Holds what a base view is set up from: root and container ViewGroups, whether built-in animation
 * is used, and five lifecycle listeners. Root, container and the outside-click listener have
 * setters here; the getters return null for anything not assigned.
 */
package com.baidu.navisdk.ui.baseview.model;

import android.view.ViewGroup;

import com.baidu.navisdk.ui.baseview.interfaces.ViewCallbacks;

public class BaseParams {

    private ViewGroup rootView;
    private ViewGroup containerView;
    /**
     * Starts true and has no setter in this class.
     */
    private boolean isUseInnerAnimation = true;
    private ViewCallbacks.OnOutClickListener outClickListener;
    private ViewCallbacks.OnShowListener showListener;
    private ViewCallbacks.OnHideListener hideListener;
    private ViewCallbacks.OnDismissListener dismissListener;
    private ViewCallbacks.OnCancelListener cancelListener;

    /**
     * No checks are made, so null is accepted and later returned by getRootView.
     */
    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public void setContainerView(ViewGroup containerView) {
        this.containerView = containerView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public ViewCallbacks.OnCancelListener getCancelListener() {
        return cancelListener;
    }

    public ViewCallbacks.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public ViewCallbacks.OnHideListener getHideListener() {
        return hideListener;
    }

    public ViewCallbacks.OnOutClickListener getOutClickListener() {
        return outClickListener;
    }

    public ViewCallbacks.OnShowListener getShowListener() {
        return showListener;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public boolean isUseInnerAnimation() {
        return isUseInnerAnimation;
    }

    public void setOutClickListener(ViewCallbacks.OnOutClickListener outClickListener) {
        this.outClickListener = outClickListener;
    }

    /**
     * Prints every field through string concatenation, so unset fields appear as "null"; the
     * labels carry an m prefix that the field names do not.
     */
    @Override
    public String toString() {
        return "BaseParams{" +
                "mRootView=" + rootView +
                ", mContainerView=" + containerView +
                ", isUseInnerAnimation=" + isUseInnerAnimation +
                ", mOnOutClickListener=" + outClickListener +
                ", mOnShowListener=" + showListener +
                ", mOnHideListener=" + hideListener +
                ", mOnDismissListener=" + dismissListener +
                ", mOnCancelListener=" + cancelListener +
                '}';
    }
}
