/*
 * Connects the views of an inflated data-binding layout to the typed fields of
 * FragmentEditCarBinding. The static id table assigns view ids to slots in a 38-element array,
 * mapBindings fills that array from the view tree, and the private constructor casts each slot
 * into the matching superclass parameter. One dirty-flag word, read and written under the instance
 * lock, records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 * In this class setClickListener only stores the listener, and executeBindings touches no view.
 */
package com.car.portalDriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;

public class FragmentEditCarBindingImpl extends FragmentEditCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings already returns true before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final com.car.portalDriver.databinding.MytoolerBinding mboundView1;

    static {
        // No included layouts are registered. Slots 0 to 2 are absent from the id table, so
        // mapBindings fills them from the views' binding tags rather than from their ids.
        sIncludes = null;

        // Each key is a view id and each value is that view's slot in the bindings array. The
        // values run from 3 to 37, so the array length passed below must be at least 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.swE, 4);
        sViewsWithIds.put(R.id.car_card, 5);
        sViewsWithIds.put(R.id.img_vehicel, 6);
        sViewsWithIds.put(R.id.img_car_card_state, 7);
        sViewsWithIds.put(R.id.img_status_1, 8);
        sViewsWithIds.put(R.id.ll_car_card2, 9);
        sViewsWithIds.put(R.id.car_card_2, 10);
        sViewsWithIds.put(R.id.imgVehicel, 11);
        sViewsWithIds.put(R.id.img_car_card_state_2, 12);
        sViewsWithIds.put(R.id.img_status_2, 13);
        sViewsWithIds.put(R.id.car_card_long, 14);
        sViewsWithIds.put(R.id.img_vehicel_long, 15);
        sViewsWithIds.put(R.id.img_car_card_long_state, 16);
        sViewsWithIds.put(R.id.img_status_3, 17);
        sViewsWithIds.put(R.id.ll_car_card_long, 18);
        sViewsWithIds.put(R.id.car_card_long_2, 19);
        sViewsWithIds.put(R.id.img_vehicel_long_2, 20);
        sViewsWithIds.put(R.id.img_car_card_long_state_2, 21);
        sViewsWithIds.put(R.id.img_status_4, 22);
        sViewsWithIds.put(R.id.ll_car_info, 23);
        sViewsWithIds.put(R.id.login_userlay, 24);
        sViewsWithIds.put(R.id.edit_car_no, 25);
        sViewsWithIds.put(R.id.line_card_id_long, 26);
        sViewsWithIds.put(R.id.edit_card_no_long, 27);
        sViewsWithIds.put(R.id.line_engine_no, 28);
        sViewsWithIds.put(R.id.edit_engine_no, 29);
        sViewsWithIds.put(R.id.edit_car_width, 30);
        sViewsWithIds.put(R.id.edit_car_length, 31);
        sViewsWithIds.put(R.id.edit_inside_heigth, 32);
        sViewsWithIds.put(R.id.edit_car_height, 33);
        sViewsWithIds.put(R.id.edit_car_type, 34);
        sViewsWithIds.put(R.id.edit_car_body_type, 35);
        sViewsWithIds.put(R.id.edit_car_weight, 36);
        sViewsWithIds.put(R.id.car_submit, 37);
    }

    public FragmentEditCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one more than the highest slot index, 37. A larger slot in the table would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentEditCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters exactly. A slot
        // whose view has another type throws ClassCastException here. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        // Clears the binding tag that let mapBindings locate this view, which leaves the view's
        // tag free.
        this.llToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object temp_mboundView1 = bindings[2];
        // Slot 2 can be empty. In that case mboundView1 stays null and no MytoolerBinding is
        // created.
        this.mboundView1 = (temp_mboundView1 != null) ? com.car.portalDriver.databinding.MytoolerBinding.bind((android.view.View) temp_mboundView1) : null;
        // Marks the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Schedules the first executeBindings. Without this call, hasPendingBindings would still
        // report the initial -1 flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit meaning "rebind everything"; it replaces whatever bits were set
                // before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so after invalidateAll (0x2) this returns true
            // until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. For example, setVariable(1, listener) stores the
        // listener and returns true, while setVariable(7, x) stores nothing and returns false.
        // Passing a non-listener object with id 1 throws ClassCastException.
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
        // Only the field is written. No dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields there is nothing to react to, so this always reports
        // no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 marks all bindings as applied; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
