/*
 * Binds one click listener to fifteen views of an inflated layout, which the GoodsBinding base
 * already exposes as fields. mapBindings walks the root once and fills a 27-slot array. The
 * private constructor hands those slots to the superclass, clears the view tags and marks the
 * binding dirty. setClickListener and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, and if either bit is
 * set it reassigns the listener on every clickable view.
 */
package com.car.portalDriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.portalDriver.R;

public class GoodsBindingImpl extends GoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a key with the slot in the bindings array where mapBindings stores the
        // matching view; these entries fill slots 16 through 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_title, 16);
        sViewsWithIds.put(R.id.sw_float_window, 17);
        sViewsWithIds.put(R.id.waterdrop, 18);
        sViewsWithIds.put(R.id.anchor, 19);
        sViewsWithIds.put(R.id.line_classly, 20);
        sViewsWithIds.put(R.id.ll_status, 21);
        sViewsWithIds.put(R.id.line_type_date_length_1, 22);
        sViewsWithIds.put(R.id.line_type_date_length, 23);
        sViewsWithIds.put(R.id.refreshLayout, 24);
        sViewsWithIds.put(R.id.list_main, 25);
        sViewsWithIds.put(R.id.item_null_tips_rl, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public GoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: slot 0 for the root plus slots 1 to 26, and 26 is the highest
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private GoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle; each cast must match the view actually found
        // in that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.car.portalDriver.view.drop.WaterDrop) bindings[18]
            );
        this.btnFootPrint.setTag(null);
        this.btnHeadNearby.setTag(null);
        this.btnHeadStart.setTag(null);
        this.endExchangeStart.setTag(null);
        this.imgStatusClose.setTag(null);
        this.mainCurrentLocation.setTag(null);
        // The superclass call above never receives slot 0, so the outermost view is kept here in
        // its own field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCarLength.setTag(null);
        this.txtCarType.setTag(null);
        this.txtDate.setTag(null);
        this.txtEnd.setTag(null);
        this.txtOrderType.setTag(null);
        this.txtSearch.setTag(null);
        this.txtStart.setTag(null);
        this.txtStatus.setTag(null);
        this.txtUseCarType.setTag(null);
        // Associates this binding with the root view, so later binding lookups on that same view
        // return this instance.
        setRootTag(root);
        // Must come after the fields are set: it sets mDirtyFlags to 0x2 and requests the first
        // rebind, so the current listener, null until one is set, is applied in the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * The all-ones start value never survives construction, because the constructor's
     * invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending listener bit is dropped; bit 1 alone
                // already makes executeBindings reapply whatever listener is current.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1 is recognised, and any other id returns false to report that the variable
            // was not taken; for id 1, a value that is not an OnClickListener fails the cast with
            // ClassCastException.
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
            // The bit is set under the lock so it cannot slip in between executeBindings reading
            // and clearing the flags. notifyPropertyChanged(1) then tells observers of the
            // bindable property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setClickListener
            // that lands after this point sets its bit again and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerJavaLangObjectNull = mClickListener;
        // 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the listener is set on all fifteen views; if it is still null, the views are left with
        // no click handler.
        if ((dirtyFlags & 0x3L) != 0) {
                this.btnFootPrint.setOnClickListener(clickListenerJavaLangObjectNull);
                this.btnHeadNearby.setOnClickListener(clickListenerJavaLangObjectNull);
                this.btnHeadStart.setOnClickListener(clickListenerJavaLangObjectNull);
                this.endExchangeStart.setOnClickListener(clickListenerJavaLangObjectNull);
                this.imgStatusClose.setOnClickListener(clickListenerJavaLangObjectNull);
                this.mainCurrentLocation.setOnClickListener(clickListenerJavaLangObjectNull);
                this.txtCarLength.setOnClickListener(clickListenerJavaLangObjectNull);
                this.txtCarType.setOnClickListener(clickListenerJavaLangObjectNull);
                this.txtDate.setOnClickListener(clickListenerJavaLangObjectNull);
                this.txtEnd.setOnClickListener(clickListenerJavaLangObjectNull);
                this.txtOrderType.setOnClickListener(clickListenerJavaLangObjectNull);
                this.txtSearch.setOnClickListener(clickListenerJavaLangObjectNull);
                this.txtStart.setOnClickListener(clickListenerJavaLangObjectNull);
                this.txtStatus.setOnClickListener(clickListenerJavaLangObjectNull);
                this.txtUseCarType.setOnClickListener(clickListenerJavaLangObjectNull);
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
