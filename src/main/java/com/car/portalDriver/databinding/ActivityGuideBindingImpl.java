/*
 * Concrete binding for activity_guide that locates every view once and keeps one click listener on
 * ten of them. The constructor maps the layout into a 23-slot array, hands the views to the base
 * class by index, resets their tags and calls invalidateAll. Setters record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * pushes the current listener to the views.
 */
package com.car.portalDriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portalDriver.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // IDs listed here are placed at the given slot of the bindings array, slots 12 to 22;
        // mapBindings fills the lower slots 0 to 11 with the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_guide_desc, 12);
        sViewsWithIds.put(R.id.push_person, 13);
        sViewsWithIds.put(R.id.txt_referrer, 14);
        sViewsWithIds.put(R.id.ll_referrer, 15);
        sViewsWithIds.put(R.id.edit_referrer, 16);
        sViewsWithIds.put(R.id.txt_referrer_state, 17);
        sViewsWithIds.put(R.id.txt_state2, 18);
        sViewsWithIds.put(R.id.image_one, 19);
        sViewsWithIds.put(R.id.image_two, 20);
        sViewsWithIds.put(R.id.image_three, 21);
        sViewsWithIds.put(R.id.image_four, 22);
    }
    @Nullable
    private final com.car.portalDriver.databinding.MytoolerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.car.portalDriver.view.LinearGradientTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only served to locate views during mapping, so they are reset to null;
        // setRootTag then tags the root with this binding.
        this.btnClose.setTag(null);
        this.btnSkip.setTag(null);
        this.imgReferrer.setTag(null);
        this.llRightSet.setTag(null);
        this.mboundView0 = (bindings[11] != null) ? com.car.portalDriver.databinding.MytoolerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.txtStep1.setTag(null);
        this.txtStep2.setTag(null);
        this.txtStep3.setTag(null);
        this.txtStep4.setTag(null);
        this.txtStep5.setTag(null);
        this.txtWxBind.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings applies the listener,
        // even a null one, to every clickable view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with just bit 0x2;
                // the 0x3 mask in executeBindings then treats it as a full refresh.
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
        // Only variable ID 1 is recognised, and its value must be a View.OnClickListener or the
        // cast throws; any other ID returns false and changes nothing.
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
            // OR keeps bits already pending, such as 0x2 from invalidateAll, so setting the
            // listener before the first pass still gives a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running after this sets fresh bits and
            // requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Either bit triggers the update. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so the listener is set; after only setClickListener, 0x1 & 0x3 = 0x1 triggers it
        // too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(clickListener);
            this.btnSkip.setOnClickListener(clickListener);
            this.imgReferrer.setOnClickListener(clickListener);
            this.llRightSet.setOnClickListener(clickListener);
            this.txtStep1.setOnClickListener(clickListener);
            this.txtStep2.setOnClickListener(clickListener);
            this.txtStep3.setOnClickListener(clickListener);
            this.txtStep4.setOnClickListener(clickListener);
            this.txtStep5.setOnClickListener(clickListener);
            this.txtWxBind.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
