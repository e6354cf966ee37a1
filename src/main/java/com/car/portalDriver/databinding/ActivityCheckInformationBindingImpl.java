/*
 * Concrete binding for the check-information layout, with a single variable: the click listener.
 * Construction maps the inflated tree into a 30-slot array, wires the fields, clears view tags and
 * marks everything dirty. Afterwards, setClickListener or invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the same lock and
 * applies the current listener to all sixteen rows when either bit is set.
 */
package com.car.portalDriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portalDriver.R;

public class ActivityCheckInformationBindingImpl extends ActivityCheckInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id, with their slots in the bindings array. Slots 0 to 17 hold
        // the root, the sixteen rows and the included layout, and these twelve ids take slots 18
        // to 29, which is why mapBindings is asked for 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_idCard_phone_status, 18);
        sViewsWithIds.put(R.id.txt_face_status, 19);
        sViewsWithIds.put(R.id.txt_driving_status, 20);
        sViewsWithIds.put(R.id.txt_travel_status, 21);
        sViewsWithIds.put(R.id.txt_employment_status, 22);
        sViewsWithIds.put(R.id.txt_car45_status, 23);
        sViewsWithIds.put(R.id.txt_driverLicense_status, 24);
        sViewsWithIds.put(R.id.txt_employment, 25);
        sViewsWithIds.put(R.id.txt_referrer_binding, 26);
        sViewsWithIds.put(R.id.txt_ali_binding, 27);
        sViewsWithIds.put(R.id.txt_wx_bind_desc, 28);
        sViewsWithIds.put(R.id.txt_wx_binding, 29);
    }
    // views
    @Nullable
    private final MytoolerBinding includedBinding;
    /**
     * The root view, kept here because it is not one of the public fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityCheckInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 30-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each row's tag is cleared once its reference is held, so the tag that located it during
        // mapping is not left on the view.
        this.aliBinding.setTag(null);
        this.driveOperationQualifi.setTag(null);
        this.driveWorkQualifi.setTag(null);
        this.driverBindingReferrer.setTag(null);
        this.driverCheck.setTag(null);
        this.driverCopy.setTag(null);
        this.driverEmeragency.setTag(null);
        this.driverFace.setTag(null);
        this.driverFaceCheck.setTag(null);
        this.driverPassword.setTag(null);
        this.llTransportCard.setTag(null);
        Object view17 = bindings[17];
        // Wraps slot 17 in its own binding only when that slot is filled.
        this.includedBinding = (view17 != null) ? MytoolerBinding.bind((android.view.View)view17) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myAddress.setTag(null);
        this.relaCarInfo.setTag(null);
        this.relaLicenseInfo.setTag(null);
        this.relaMore.setTag(null);
        this.wxBinding.setTag(null);
        // Links the root view to this binding, so later lookups on the same root return this
        // instance.
        setRootTag(root);
        // Ensures the first executeBindings pass applies the listener, even a null one, to every
        // row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending listener bit is replaced. No update is
                // lost, because 0x2 alone still passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by construction before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so callers can tell that this layout declares no
        // such variable.
        boolean variableSet = true;
        // 1 is the id of the clickListener variable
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
            // ORs in bit 0 so that a pending full invalidation is kept. notifyPropertyChanged(1)
            // then tells observers of the binding that property 1 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observable field exists whose change
        // could call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setClickListener that runs during
        // the pass therefore sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every row receives the same listener instance.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so every
        // row gets mClickListener. After setClickListener alone the flags are 0x1, and the same
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.aliBinding.setOnClickListener(clickListener);
            this.driveOperationQualifi.setOnClickListener(clickListener);
            this.driveWorkQualifi.setOnClickListener(clickListener);
            this.driverBindingReferrer.setOnClickListener(clickListener);
            this.driverCheck.setOnClickListener(clickListener);
            this.driverCopy.setOnClickListener(clickListener);
            this.driverEmeragency.setOnClickListener(clickListener);
            this.driverFace.setOnClickListener(clickListener);
            this.driverFaceCheck.setOnClickListener(clickListener);
            this.driverPassword.setOnClickListener(clickListener);
            this.llTransportCard.setOnClickListener(clickListener);
            this.myAddress.setOnClickListener(clickListener);
            this.relaCarInfo.setOnClickListener(clickListener);
            this.relaLicenseInfo.setOnClickListener(clickListener);
            this.relaMore.setOnClickListener(clickListener);
            this.wxBinding.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
