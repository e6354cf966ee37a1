/*
 * Concrete binding for the bank card form. The views are found by id under the root and handed to
 * ActivityWriteBankCardinfoBinding in its constructor order; the click listener, once set, is given
 * to the camera, bank, branch, region, card type and next views on the next rebind.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public class ActivityWriteBankCardinfoBindingImpl extends ActivityWriteBankCardinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_next, 1);
        sViewsWithIds.put(R.id.ciew5, 2);
        sViewsWithIds.put(R.id.editCardName, 3);
        sViewsWithIds.put(R.id.editCardNum, 4);
        sViewsWithIds.put(R.id.editCardPhone, 5);
        sViewsWithIds.put(R.id.imgCamera, 6);
        sViewsWithIds.put(R.id.text_account_bank_address, 7);
        sViewsWithIds.put(R.id.text_account_bank_name, 8);
        sViewsWithIds.put(R.id.textAccountType, 9);
        sViewsWithIds.put(R.id.text_bank_name, 10);
        sViewsWithIds.put(R.id.text_card_type, 11);
        sViewsWithIds.put(R.id.txtCollectPurpose, 12);
        sViewsWithIds.put(R.id.txtHint, 13);
        sViewsWithIds.put(R.id.txtTitleAccount, 14);
        sViewsWithIds.put(R.id.txtTitleNum, 15);
        sViewsWithIds.put(R.id.txtTitleType, 16);
        sViewsWithIds.put(R.id.txtTitleUser, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.view4, 21);
        sViewsWithIds.put(R.id.view6, 22);
        sViewsWithIds.put(R.id.view7, 23);
        sViewsWithIds.put(R.id.view8, 24);
        sViewsWithIds.put(R.id.view9, 25);
    }

    public ActivityWriteBankCardinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityWriteBankCardinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ID 1 is the click listener
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes to every view the layout binds it to; a view the layout lacks is skipped.
            for (int id : new int[]{R.id.image_view, R.id.text_bank_name, R.id.text_account_bank_address, R.id.button_next, R.id.text_card_type, R.id.text_account_bank_name}) {
                View view = getRoot().findViewById(id);
                if (view != null) {
                    view.setOnClickListener(mClickListener);
                }
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
