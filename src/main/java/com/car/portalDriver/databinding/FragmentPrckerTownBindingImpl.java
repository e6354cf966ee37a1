/*
 * Maps the layout's views into a six-slot array and passes them, cast to their types, to the
 * abstract parent. mapBindings walks the root: slot 0 is the root LinearLayout and slots 1–5 come
 * from the id table. The dirty flag follows the usual cycle (invalidateAll sets it, requestRebind
 * schedules executeBindings, which clears it), but executeBindings writes nothing to any view.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.car.portalDriver.R;

public class FragmentPrckerTownBindingImpl extends FragmentPrckerTownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array, and the private constructor's
        // casts depend on this order. For example, slot 5 is cast to RecyclerView and becomes
        // rlvCity, so reordering only one side gives ClassCastException or swapped fields.
        sViewsWithIds = new SparseIntArray();
        // view id -> binding slot
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
        sViewsWithIds.put(R.id.searchEditText, 4);
        sViewsWithIds.put(R.id.rlv_city, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPrckerTownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root in slot 0 plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPrckerTownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.car.portalDriver.widget.EditTextSearch) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-assigned tag on the root before setRootTag stores this binding on it,
        // so a later lookup of the root's binding finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; hasPendingBindings reports true
                // until executeBindings resets the flag to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // variable id of clickListener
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
        // Only stores the field: no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field changes can ever trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
