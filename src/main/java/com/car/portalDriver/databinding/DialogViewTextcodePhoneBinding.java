/*
 * Abstract binding for the "SMS or voice code" choice dialog; it only carries a bindable click
 * listener, which the subclass sets on the SMS, voice and cancel views.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class DialogViewTextcodePhoneBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;

    public DialogViewTextcodePhoneBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static DialogViewTextcodePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewTextcodePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogViewTextcodePhoneBinding) bind(component, view, R.layout.dialog_view_textcode_phone);
    }

    @NonNull
    public static DialogViewTextcodePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewTextcodePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot) {
        return (DialogViewTextcodePhoneBinding) inflateInternal(inflater, R.layout.dialog_view_textcode_phone, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
