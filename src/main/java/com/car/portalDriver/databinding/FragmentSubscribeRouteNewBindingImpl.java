/*
 * Concrete binding for fragment_subscribe_route_new. It resolves fifteen views into an array and
 * passes them, cast, to the abstract parent. Slot 0 is the root, stored as framelayout, and slots
 * 1–14 come from the id table. With no variables and no observed fields, the rebind cycle only
 * toggles the dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.car.portalDriver.R;

public class FragmentSubscribeRouteNewBindingImpl extends FragmentSubscribeRouteNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots, and the constructor's casts rely on this
        // order. For example, slot 13 is read as the SmartRefreshLayout and slot 14 as the
        // RecyclerView, so changing only one side breaks the casts or swaps fields.
        sViewsWithIds = new SparseIntArray();
        // view id -> binding slot
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.txt_push_setting, 2);
        sViewsWithIds.put(R.id.txtOpenNotice, 3);
        sViewsWithIds.put(R.id.llLatestNotify, 4);
        sViewsWithIds.put(R.id.mtvAdress, 5);
        sViewsWithIds.put(R.id.txt_content, 6);
        sViewsWithIds.put(R.id.txt_red_label, 7);
        sViewsWithIds.put(R.id.txt_num, 8);
        sViewsWithIds.put(R.id.txt_sub_add, 9);
        sViewsWithIds.put(R.id.btn_edit, 10);
        sViewsWithIds.put(R.id.btn_add, 11);
        sViewsWithIds.put(R.id.txt_pull_refresh, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.rlv, 14);
    }

    public FragmentSubscribeRouteNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the root slot plus the fourteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSubscribeRouteNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Switch) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.car.portalDriver.widget.MarqueeTextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.car.portalDriver.widget.RedLabelTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.framelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs after
                // requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work; no view is updated from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
