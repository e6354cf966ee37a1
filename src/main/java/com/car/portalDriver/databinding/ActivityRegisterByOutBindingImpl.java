/*
 * Binds the register screen's layout to one click listener, which it hands to a check box, the
 * register button and three text views. The constructor locates the views and schedules a first
 * pass. setClickListener marks bit 0x1 of mDirtyFlags, and executeBindings applies the listener
 * when that bit or the full-rebind bit 0x2 is set. Flag reads and writes share the instance lock.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.car.portalDriver.R;

public class ActivityRegisterByOutBindingImpl extends ActivityRegisterByOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txt_user_tag, 7);
        sViewsWithIds.put(R.id.txt_user, 8);
        sViewsWithIds.put(R.id.txt_first_register, 9);
        sViewsWithIds.put(R.id.ll_protocol, 10);
        sViewsWithIds.put(R.id.rel_protocol, 11);
    }

    public ActivityRegisterByOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 12-slot array; a slot with no matching
        // view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterByOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (Button) bindings[1]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (CheckBox) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.boxOk.setTag(null);
        this.btnRegister.setTag(null);
        this.main.setTag(null);
        this.regHasAccount.setTag(null);
        this.txtPrivacy.setTag(null);
        this.txtService.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the listener, even while still null, is applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ID 1 is the only one accepted; any other ID returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is set under the lock before the rebind is requested, so the scheduled pass
            // is sure to see that the listener changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a listener set during this pass
        // keeps its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Example: after setClickListener alone, flags are 0x1 and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.boxOk.setOnClickListener(clickListener);
            this.btnRegister.setOnClickListener(clickListener);
            this.regHasAccount.setOnClickListener(clickListener);
            this.txtPrivacy.setOnClickListener(clickListener);
            this.txtService.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
