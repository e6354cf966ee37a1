/*
 * Abstract binding for the hand-signature screen layout; it binds no views by id and has no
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

public abstract class ActivitySignatureBinding extends ViewDataBinding {

    public ActivitySignatureBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySignatureBinding) bind(component, view, R.layout.activity_signature);
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot) {
        return (ActivitySignatureBinding) inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
