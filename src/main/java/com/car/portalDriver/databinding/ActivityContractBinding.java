/*
 * Abstract binding for the transport contract layout: the sign button, plus a bindable click
 * listener that the subclass sets on the back and sign views.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class ActivityContractBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAgreement;

    @Bindable
    protected View.OnClickListener mClickListener;

    public ActivityContractBinding(Object bindingComponent, View root, int localFieldCount,
            final Button btnAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.btnAgreement = btnAgreement;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static ActivityContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContractBinding) bind(component, view, R.layout.activity_contract);
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot) {
        return (ActivityContractBinding) inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
