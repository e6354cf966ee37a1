/*
 * Concrete binding for the report-new-site form. The constructor maps sixteen slots from the
 * layout and wraps the included toolbar layout in its own MytoolerBinding when it is present. It
 * also clears the root's tag. The dirty-flag cycle still runs, but no view is given the click
 * listener, so executeBindings only clears the flags.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.google.android.flexbox.FlexboxLayout;

public class ActivityReportNewSiteBindingImpl extends ActivityReportNewSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroComplaint, 2);
        sViewsWithIds.put(R.id.radio_group_site_type, 3);
        sViewsWithIds.put(R.id.llSiteTag, 4);
        sViewsWithIds.put(R.id.edit_site_name, 5);
        sViewsWithIds.put(R.id.edit_tel, 6);
        sViewsWithIds.put(R.id.llSiteArea, 7);
        sViewsWithIds.put(R.id.edit_site_area, 8);
        sViewsWithIds.put(R.id.edit_address_detail, 9);
        sViewsWithIds.put(R.id.complaint_img_0, 10);
        sViewsWithIds.put(R.id.complaintImg1, 11);
        sViewsWithIds.put(R.id.complaintImg2, 12);
        sViewsWithIds.put(R.id.editExtra, 13);
        sViewsWithIds.put(R.id.txtTel, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
    }
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final MytoolerBinding mboundView0;

    public ActivityReportNewSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityReportNewSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (EditText) bindings[9]
            , (EditText) bindings[13]
            , (TextView) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (FlexboxLayout) bindings[4]
            , (RadioGroup) bindings[3]
            , (ScrollView) bindings[2]
            , (TextView) bindings[14]
            );
        // Slot 1 is null when the include is absent, and mboundView0 is then left null rather than
        // failing.
        this.mboundView0 = bindings[1] != null ? MytoolerBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so hasPendingBindings reports true until the first
        // executeBindings pass.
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
        // Only variable ID 1 is accepted; other IDs return false, so callers can tell the variable
        // is unknown to this binding.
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
        // Stores the listener only: no dirty bit is set and no rebind is requested, so
        // getClickListener returns it but no view's listener changes.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; hasPendingBindings then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
