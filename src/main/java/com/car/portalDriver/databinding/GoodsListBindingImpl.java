/*
 * Binds the goods_list layout, which wraps an included empyt_view_check_goods layout whose own
 * binding is kept as mboundView01. The parent forwards invalidation, pending-binding checks, the
 * lifecycle owner and binding execution to that child. It sets nothing on its own views, so the
 * stored click listener is only held for getClickListener.
 */
package com.car.portalDriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.car.portalDriver.R;

public class GoodsListBindingImpl extends GoodsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the total slot count; setIncludes(0, ...) records that the view in slot 0 contains
        // one include, whose binding mapBindings stores in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empyt_view_check_goods"},
            new int[] {1},
            new int[] {R.layout.empyt_view_check_goods});
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries fill slots 2 and 3, which the constructor casts to the title view and the
        // RecyclerView.
        sViewsWithIds.put(R.id.goods_list_title, 2);
        sViewsWithIds.put(R.id.goodsListListview, 3);
    }
    @Nullable
    private final com.car.portalDriver.databinding.EmpytViewCheckGoodsBinding mboundView01;

    public GoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout itself, passed to the superclass as listLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.car.portalDriver.view.BaseTitleView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.listLayout.setTag(null);
        this.mboundView01 = (com.car.portalDriver.databinding.EmpytViewCheckGoodsBinding) bindings[1];
        // Registers the included binding as part of this binding's tree, so its rebinding is
        // driven from this parent.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh of this binding also redoes the
        // included layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner as its parent.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending updates within this pass, since this binding has no
        // expressions of its own.
        executeBindingsOn(mboundView01);
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
