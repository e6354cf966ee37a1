/*
 * Connects one click listener to four views of the address form: delete, save, city and town.
 * mapBindings collects 16 views: slots 0–4 are found by their tags, and slots 5–15 come from the
 * id-to-slot table. The constructor hands those slots to the superclass and clears the tags it
 * used. Listener changes set a dirty bit and request a rebind. executeBindings later reads and
 * clears the bits and applies the listener to all four views. mDirtyFlags is guarded by
 * synchronized(this), because setters and the rebind pass may run at different times.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.navisdk.embed.R;

public class ActivityPostAddressAddBindingImpl extends ActivityPostAddressAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Views that carry
        // tags fill slots 0–4 instead, so they are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txt_address_person, 6);
        sViewsWithIds.put(R.id.line_phone, 7);
        sViewsWithIds.put(R.id.txt_address_phone, 8);
        sViewsWithIds.put(R.id.line_town, 9);
        sViewsWithIds.put(R.id.txt_addressDetail, 10);
        sViewsWithIds.put(R.id.ll_hmc_prompt, 11);
        sViewsWithIds.put(R.id.img_flag, 12);
        sViewsWithIds.put(R.id.txt_name, 13);
        sViewsWithIds.put(R.id.switch_set_def, 14);
        sViewsWithIds.put(R.id.line_addlink, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a changed clickListener, and bit 0x2 marks a full invalidation. Starting at -1
     * leaves every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPostAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings-array length, slots 0 to 15. It must cover the highest slot in
        // sViewsWithIds, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPostAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.car.portalDriver.view.ZpPhoneEditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags on the tag-found views, and on the root below, frees their tags once
        // they are mapped.
        this.btnAddressDel.setTag(null);
        this.btnAddressSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddressCity.setTag(null);
        this.txtAddressTown.setTag(null);
        // Marks the root so that later binding lookups on this view tree can find this instance.
        setRootTag(root);
        // Sets the first rebind pending, so the listener, even if null, is written to the four
        // views on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A pending 0x1 is dropped, but 0x2 already passes
                // the 0x3 mask, so the listener is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any dirty bit is set, that is, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so that callers can tell the variable does not belong to
        // this layout. A non-listener object for id 1 throws ClassCastException.
        boolean variableSet = true;
        // 1 is the binding variable id of clickListener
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
            // ORs 0x1 so that a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then schedules the pass that pushes the
        // listener onto the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count is 0), so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // For example, after setClickListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the four views are updated. A null listener clears their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAddressDel.setOnClickListener(clickListener);
            this.btnAddressSave.setOnClickListener(clickListener);
            this.txtAddressCity.setOnClickListener(clickListener);
            this.txtAddressTown.setOnClickListener(clickListener);
        }
    }
}
