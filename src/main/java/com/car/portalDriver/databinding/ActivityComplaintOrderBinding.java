/*
 * Abstract binding for the order complaint layout: the extra-text field, the row the picked photos
 * are added to and the complaint-id line, plus a bindable click listener that the subclass sets on
 * the submit and call views.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class ActivityComplaintOrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText editExtra;

    @NonNull
    public final ViewGroup fLv;

    @NonNull
    public final TextView txtComplaintId;

    @Bindable
    protected View.OnClickListener mClickListener;

    public ActivityComplaintOrderBinding(Object bindingComponent, View root, int localFieldCount,
            final EditText editExtra,
            final ViewGroup fLv,
            final TextView txtComplaintId) {
        super(bindingComponent, root, localFieldCount);
        this.editExtra = editExtra;
        this.fLv = fLv;
        this.txtComplaintId = txtComplaintId;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static ActivityComplaintOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityComplaintOrderBinding) bind(component, view, R.layout.activity_complaint_order);
    }

    @NonNull
    public static ActivityComplaintOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplaintOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot) {
        return (ActivityComplaintOrderBinding) inflateInternal(inflater, R.layout.activity_complaint_order, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
