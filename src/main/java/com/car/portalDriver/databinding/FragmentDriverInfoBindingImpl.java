/*
 * Concrete binding for fragment_driver_info. It finds all tagged views in one pass over the tree
 * and hands them to the abstract parent's fields. The layout has no variables and no observed
 * fields, so the rebinding methods here only set or clear a dirty flag. setVariable, onFieldChange
 * and executeBindings never touch a view.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.google.android.material.button.MaterialButton;

public class FragmentDriverInfoBindingImpl extends FragmentDriverInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root LinearLayout, which is why numbering starts at 1 and the array size passed
        // below is 22: the root plus 21 views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_driver_phone, 1);
        sViewsWithIds.put(R.id.btn_border, 2);
        sViewsWithIds.put(R.id.login_userlay, 3);
        sViewsWithIds.put(R.id.edit_driver_name, 4);
        sViewsWithIds.put(R.id.line_id_card, 5);
        sViewsWithIds.put(R.id.edit_driver_idcard, 6);
        sViewsWithIds.put(R.id.line_address, 7);
        sViewsWithIds.put(R.id.edit_address, 8);
        sViewsWithIds.put(R.id.line_back_info, 9);
        sViewsWithIds.put(R.id.edit_back_info, 10);
        sViewsWithIds.put(R.id.line_alias, 11);
        sViewsWithIds.put(R.id.edit_driver_alians, 12);
        sViewsWithIds.put(R.id.edit_driver_qq, 13);
        sViewsWithIds.put(R.id.label_1, 14);
        sViewsWithIds.put(R.id.id_card_photo_front, 15);
        sViewsWithIds.put(R.id.img_front_state, 16);
        sViewsWithIds.put(R.id.label_2, 17);
        sViewsWithIds.put(R.id.id_card_photo_back, 18);
        sViewsWithIds.put(R.id.img_back_state, 19);
        sViewsWithIds.put(R.id.iv_state, 20);
        sViewsWithIds.put(R.id.info_submit, 21);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDriverInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array indexed by the slots above. The
        // private constructor then picks views by index; for example, bindings[2] is the
        // btn_border MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDriverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (EditText) bindings[13]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (Button) bindings[21]
            , (ImageView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            );
        // Slot 0 holds the root itself, kept apart from the parent's fields.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single bit because this binding tracks only one dirty condition.
                // requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, which fits the 0 local field count passed to the
        // parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flags, which makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
