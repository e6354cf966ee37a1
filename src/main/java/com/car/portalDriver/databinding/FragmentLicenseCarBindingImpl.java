/*
 * Concrete license-page binding. It maps 23 view slots into FragmentLicenseCarBinding's fields and
 * applies the shared click listener to six views during executeBindings. The dirty-flag word uses
 * 0x1 for "listener changed" and 0x2 for "rebind everything", and it is read and cleared under the
 * instance lock. setClickListener sets 0x1, invalidateAll sets 0x2, and either bit causes the next
 * executeBindings to reassign the listener to all six views at once.
 */
package com.car.portalDriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.portalDriver.R;

public class FragmentLicenseCarBindingImpl extends FragmentLicenseCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set at first, so a pending state is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final com.car.portalDriver.databinding.MytoolerBinding mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView01;
    static {
        // No included layouts are registered. Slots 0 to 7 are absent from the id table, so they
        // are filled from binding tags, including the view at slot 7 that is bound to
        // MytoolerBinding.
        sIncludes = null;

        // The values run from 8 to 22, and slots 0 to 7 come from tags, so 23 slots are needed in
        // total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_car_info, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(R.id.txt_gender, 10);
        sViewsWithIds.put(R.id.txt_id, 11);
        sViewsWithIds.put(R.id.txt_nationality, 12);
        sViewsWithIds.put(R.id.txt_driver_type, 13);
        sViewsWithIds.put(R.id.txt_address, 14);
        sViewsWithIds.put(R.id.txt_first_date, 15);
        sViewsWithIds.put(R.id.txt_validity, 16);
        sViewsWithIds.put(R.id.iv_state, 17);
        sViewsWithIds.put(R.id.ll_post_image, 18);
        sViewsWithIds.put(R.id.img_post_state, 19);
        sViewsWithIds.put(R.id.txt_post, 20);
        sViewsWithIds.put(R.id.imgVehicel, 21);
        sViewsWithIds.put(R.id.imgPostState, 22);
    }

    public FragmentLicenseCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the superclass parameters. For example, imgVehicel receives slot
        // 4, one of the tagged views that later gets the listener.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // These six views and the root had binding tags. Clearing them frees each view's tag, and
        // the six views are the ones executeBindings updates.
        this.imgVehicel.setTag(null);
        this.llLicenseSubpage.setTag(null);
        Object temp_mboundView0 = bindings[7];
        // Slot 7 may be empty, which leaves mboundView0 null.
        this.mboundView0 = (temp_mboundView0 != null) ? com.car.portalDriver.databinding.MytoolerBinding.bind((android.view.View) temp_mboundView0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.submit.setTag(null);
        this.swE.setTag(null);
        this.txtPost.setTag(null);
        this.txtState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit, so the next executeBindings
                // applies the listener even if it was never set.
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
        // Only id 1 maps to the listener. Any other id is rejected with false.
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
        // The field is stored before the bit is set, so a rebind that sees 0x1 reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules executeBindings to push the listener to
        // the views.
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // the update sets new bits for the following pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six views receive the same listener even if the field changes
        // mid-update.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits. For example, after setClickListener the flags are 0x1, 0x1 & 0x3
        // is nonzero, and all six views get the listener. Once this method has run the flags are 0
        // and hasPendingBindings returns false. A null listener clears the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgVehicel.setOnClickListener(clickListener);
            this.llLicenseSubpage.setOnClickListener(clickListener);
            this.submit.setOnClickListener(clickListener);
            this.swE.setOnClickListener(clickListener);
            this.txtPost.setOnClickListener(clickListener);
            this.txtState.setOnClickListener(clickListener);
        }
    }
}
