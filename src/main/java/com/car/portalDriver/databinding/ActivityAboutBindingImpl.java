/*
 * Concrete binding for the about layout. The views are found by id under the root and handed to
 * ActivityAboutBinding in its constructor order; the click listener, once set, is given to the
 * protocol, privacy, information-list, phone, web and invite views on the next rebind.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutBottom, 1);
        sViewsWithIds.put(R.id.aboutContent, 2);
        sViewsWithIds.put(R.id.aboutIcp, 3);
        sViewsWithIds.put(R.id.aboutLinkTitle, 4);
        sViewsWithIds.put(R.id.aboutPhone, 5);
        sViewsWithIds.put(R.id.aboutTel, 6);
        sViewsWithIds.put(R.id.aboutTitleTip, 7);
        sViewsWithIds.put(R.id.aboutTop, 8);
        sViewsWithIds.put(R.id.aboutVersionInfo, 9);
        sViewsWithIds.put(R.id.aboutWeb, 10);
        sViewsWithIds.put(R.id.collectInfoList, 11);
        sViewsWithIds.put(R.id.companyFile1, 12);
        sViewsWithIds.put(R.id.companyFile2, 13);
        sViewsWithIds.put(R.id.companyFile3, 14);
        sViewsWithIds.put(R.id.companyFile4, 15);
        sViewsWithIds.put(R.id.icpLink, 16);
        sViewsWithIds.put(R.id.icpNo, 17);
        sViewsWithIds.put(R.id.inviterCode, 18);
        sViewsWithIds.put(R.id.lineProtocol, 19);
        sViewsWithIds.put(R.id.privacyPolicy, 20);
        sViewsWithIds.put(R.id.sericeProtocol, 21);
        sViewsWithIds.put(R.id.txtUserProto, 22);
    }

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ID 1 is the click listener
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes to every view the layout binds it to; a view the layout lacks is skipped.
            for (int id : new int[]{R.id.privacyPolicy, R.id.sericeProtocol, R.id.txtUserProto, R.id.collectInfoList, R.id.aboutTel, R.id.aboutPhone, R.id.aboutWeb, R.id.icpLink, R.id.inviterCode}) {
                View view = getRoot().findViewById(id);
                if (view != null) {
                    view.setOnClickListener(mClickListener);
                }
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
