/*
 * Concrete binding for the Revisephone layout that passes one click listener out to four views.
 * setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the instance lock, then applies the listener when bit 0x1
 * or the full-rebind bit 0x2 is set. The constructor also wraps an included toolbar layout in its
 * own MytoolerBinding.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.google.android.material.button.MaterialButton;

public class ActivityRevisephoneBindingImpl extends ActivityRevisephoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lineAlert, 6);
        sViewsWithIds.put(R.id.txtUserId, 7);
        sViewsWithIds.put(R.id.editNewPhone, 8);
        sViewsWithIds.put(R.id.editRegPhonecheck, 9);
    }
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final MytoolerBinding mboundView0;

    public ActivityRevisephoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRevisephoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (Button) bindings[1]
            , (MaterialButton) bindings[3]
            , (EditText) bindings[8]
            , (TextView) bindings[4]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        // These four tagged views are the ones executeBindings gives the listener; their tags are
        // cleared once mapBindings has used them.
        this.btnCheckcode.setTag(null);
        this.btnPhone.setTag(null);
        this.btnPhonecheck.setTag(null);
        this.editPhoneLogout.setTag(null);
        // A null slot 5 means no include was found, and mboundView0 is then left null.
        this.mboundView0 = bindings[5] != null ? MytoolerBinding.bind((View) bindings[5]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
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
        if (1 == variableId) {
            // ID 1 is the only accepted variable; a value that is not a listener fails the cast.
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
            // Setting the bit before requestRebind ensures the scheduled pass sees that the
            // listener changed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Example: a listener set after the first pass leaves flags at 0x1, and 0x1 & 0x3 = 0x1,
        // so all four views are updated; with flags at 0 the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCheckcode.setOnClickListener(clickListener);
            this.btnPhone.setOnClickListener(clickListener);
            this.btnPhonecheck.setOnClickListener(clickListener);
            this.editPhoneLogout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
