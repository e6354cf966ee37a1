/*
 * Builds the concrete binding for the depart-plan layout. The constructor walks the view tree once
 * through mapBindings into a 19-slot array, casts each slot into the field the parent class
 * expects, and binds the included layout found at slot 2. No variables or observable fields are
 * declared, so the rebind cycle only raises and clears a dirty flag. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.navisdk.embed.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityDepartPlanNewBindingImpl extends ActivityDepartPlanNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Apptooler, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.img_fav, 5);
        sViewsWithIds.put(R.id.txt_title_warn, 6);
        sViewsWithIds.put(R.id.ll_public_plan, 7);
        sViewsWithIds.put(R.id.depart_plan_depart, 8);
        sViewsWithIds.put(R.id.img_car, 9);
        sViewsWithIds.put(R.id.depart_plan_end, 10);
        sViewsWithIds.put(R.id.depart_plan_arrive_time, 11);
        sViewsWithIds.put(R.id.depart_plan_hasgoods, 12);
        sViewsWithIds.put(R.id.plan_public, 13);
        sViewsWithIds.put(R.id.depart_plan_confirm, 14);
        sViewsWithIds.put(R.id.depart_plan_cancel, 15);
        sViewsWithIds.put(R.id.bottom_button_layout, 16);
        sViewsWithIds.put(R.id.btn_recruit, 17);
        sViewsWithIds.put(R.id.btn_send_goods, 18);
    }
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemDepartListBinding mboundView11;

    public ActivityDepartPlanNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest index, 18, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDepartPlanNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is ever registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (LinearLayoutCompat) bindings[16]
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (TextView) bindings[11]
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (CheckBox) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (CheckBox) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included layout may be absent from the tree; in that case the field stays null
        // instead of failing.
        this.mboundView11 = bindings[2] != null ? ItemDepartListBinding.bind((View) bindings[2]) : null;
        this.swipeLayoutDepart.setTag(null);
        setRootTag(root);
        // Runs as the last constructor step, after every field is assigned, so the first rebind
        // sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and this assignment overwrites any earlier value, including
                // the all-ones starting value.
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
            // No variable is stored for any id, and true is returned whatever variableId is
            // passed.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones so the binding counts as pending even before invalidateAll runs. It is
     * read and written only under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
