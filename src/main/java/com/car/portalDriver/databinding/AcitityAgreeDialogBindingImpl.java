/*
 * Concrete binding for the agree dialog. It maps five view ids to fixed slots and lets the library
 * fill a six-slot array from the root. Those slots are then handed to the abstract parent in its
 * parameter order. A dirty-flag word tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Only
 * the click-listener variable is accepted.
 */
package com.car.portalDriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.baidu.navisdk.embed.R;

public class AcitityAgreeDialogBindingImpl extends AcitityAgreeDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.txt_content, 3);
        sViewsWithIds.put(R.id.btn_refuse, 4);
        sViewsWithIds.put(R.id.btn_agree, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1 has every bit set, so pending bindings are reported from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public AcitityAgreeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The count 6 must exceed the highest slot in sViewsWithIds, or reading bindings[5] would
        // go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcitityAgreeDialogBindingImpl(DataBindingComponent bindingComponent,

                                          View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: 5 and 4 for the buttons,
        // 2 for the ScrollView, then 3 and 1 for the texts. A localFieldCount of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5], (android.widget.Button) bindings[4],
                (android.widget.ScrollView) bindings[2], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can then store this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set with the single bit 0x2 instead of adding it to
                // them.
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
        // 1 is the variable id of clickListener
        if (1 == variableId) {
            // A non-null object of another type throws ClassCastException here; any id other than
            // 1 just returns false.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {

        // Only stores the field: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mClickListener = ClickListener;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered for changes to mark the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes nothing to views and only clears all flags, so hasPendingBindings turns false
            // afterward.
            mDirtyFlags = 0;
        }
    }

}
