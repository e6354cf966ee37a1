/*
 * Abstract binding for the picture-code dialog layout; it binds no views by id and has no
 * variables.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class DialogViewLicenseCodeBinding extends ViewDataBinding {

    public DialogViewLicenseCodeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DialogViewLicenseCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewLicenseCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogViewLicenseCodeBinding) bind(component, view, R.layout.dialog_view_license_code);
    }

    @NonNull
    public static DialogViewLicenseCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewLicenseCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot) {
        return (DialogViewLicenseCodeBinding) inflateInternal(inflater, R.layout.dialog_view_license_code, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
