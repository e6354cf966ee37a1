/*
 * Concrete binding for the activity_complaint layout. It gathers the layout's views into an
 * indexed array, assigns them to the inherited fields and keeps one click listener in step with
 * nine of those views. A dirty-flag word, guarded by locking on this, records what changed:
 * setClickListener and invalidateAll set bits and request a rebind. executeBindings later takes
 * and clears the bits and, if any were set, applies the listener.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 23-entry bindings array; the slot decides which
        // constructor argument the view becomes, e.g. R.id.textComplaint4 goes to slot 16 and so
        // to textComplaint4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroComplaint, 11);
        sViewsWithIds.put(R.id.textComplaint1, 12);
        sViewsWithIds.put(R.id.textComplaint2, 13);
        sViewsWithIds.put(R.id.textComplaint3, 14);
        sViewsWithIds.put(R.id.textComplaint6, 15);
        sViewsWithIds.put(R.id.textComplaint4, 16);
        sViewsWithIds.put(R.id.textComplaint7, 17);
        sViewsWithIds.put(R.id.textComplaint5, 18);
        sViewsWithIds.put(R.id.complaintImg1, 19);
        sViewsWithIds.put(R.id.complaintImg2, 20);
        sViewsWithIds.put(R.id.editExtra, 21);
        sViewsWithIds.put(R.id.txtTel, 22);
    }
    @Nullable
    private final MytoolerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one past the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow position in the layout rather than the field numbering, so checkComplaint4
        // to 7 come from slots 5, 7, 4 and 6; the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            );
        this.btnSum.setTag(null);
        this.checkComplaint1.setTag(null);
        this.checkComplaint2.setTag(null);
        this.checkComplaint3.setTag(null);
        this.checkComplaint4.setTag(null);
        this.checkComplaint5.setTag(null);
        this.checkComplaint6.setTag(null);
        this.checkComplaint7.setTag(null);
        this.complaintImg0.setTag(null);
        // The included toolbar layout may be absent.
        Object toolbarView = bindings[10];
        this.mboundView0 = toolbarView != null ? MytoolerBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // invalidateAll then replaces the all-ones initial flags with 0x2, so the first pass
        // applies the listener, even a null one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped, but 0x2 alone
                // still passes the 0x3 test in executeBindings.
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
        // Variable id 1 is the only one accepted and goes to setClickListener; a value of the
        // wrong type throws ClassCastException, and any other id returns false with nothing
        // changed.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once; the views update only when the
        // rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so all nine
        // views get the listener; a null listener clears theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSum.setOnClickListener(clickListener);
            this.checkComplaint1.setOnClickListener(clickListener);
            this.checkComplaint2.setOnClickListener(clickListener);
            this.checkComplaint3.setOnClickListener(clickListener);
            this.checkComplaint4.setOnClickListener(clickListener);
            this.checkComplaint5.setOnClickListener(clickListener);
            this.checkComplaint6.setOnClickListener(clickListener);
            this.checkComplaint7.setOnClickListener(clickListener);
            this.complaintImg0.setOnClickListener(clickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
