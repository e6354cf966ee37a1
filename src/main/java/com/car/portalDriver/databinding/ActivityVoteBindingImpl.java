/*
 * Implements the activity_vote binding. The constructor maps the inflated view tree into an array
 * of views, picks the typed fields out of it, then schedules a first binding pass. The only bound
 * value is the click listener: setting it marks a dirty bit and requests a rebind, and
 * executeBindings later copies the listener onto the vote button and the four txtIda views.
 * mDirtyFlags, guarded by synchronizing on this, is the state these methods share.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public class ActivityVoteBindingImpl extends ActivityVoteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 7 to 13 of the bindings array; mapBindings fills slots 0 to 6
     * without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit value 1 marks a changed click listener and bit value 2 a full invalidation;
     * executeBindings reapplies the listener when either bit is set.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.mytool, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.textView5, 13);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits become exactly 2, which still falls
            // inside the mask 3 that executeBindings checks.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the only variable id this binding accepts; any other id returns false so the caller
        // knows the value was not used.
        if (1 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }

    @Override // com.car.portalDriver.databinding.ActivityVoteBinding
    public void setClickListener(@Nullable View.OnClickListener Listener) {
        // Stored before the dirty bit is set, so the pass triggered by requestRebind sees the new
        // listener. For example, setting listener L moves mDirtyFlags from 0 to 1, and the next
        // executeBindings sees 1 & 3 != 0 and applies L.
        this.mClickListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind from here.
        return false;
    }

    public ActivityVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, from the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes a fixed slot, for example doVote from 6, head from 1 and txtIda from 2.
        // mytool is built from the included view in slot 7 only when that slot is non-null;
        // otherwise it is null.
        super(bindingComponent, root, 0, (Button) bindings[6], (LinearLayout) bindings[1], bindings[7] != null ? MytoolerBinding.bind((View) bindings[7]) : null, (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // All bits are set so the binding starts dirty, until invalidateAll below replaces them
        // with 2.
        this.mDirtyFlags = -1L;
        // Views taken from slots 0 to 6 have their tags cleared once their references are
        // captured.
        this.doVote.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtIda.setTag(null);
        this.txtIdaAuth.setTag(null);
        this.txtIdaEnd.setTag(null);
        this.txtIdaPublish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a listener set while this pass
            // runs sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener mClickListener = this.mClickListener;
        if ((dirtyFlags & 3) != 0) {
            // A null listener removes any previous one from all five views.
            this.doVote.setOnClickListener(mClickListener);
            this.txtIda.setOnClickListener(mClickListener);
            this.txtIdaAuth.setOnClickListener(mClickListener);
            this.txtIdaEnd.setOnClickListener(mClickListener);
            this.txtIdaPublish.setOnClickListener(mClickListener);
        }
    }
}
