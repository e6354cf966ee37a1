/*
 * Abstract binding for the WeChat binding screen layout; it binds no views by id and has no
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

public abstract class ActivityWxautherizationBinding extends ViewDataBinding {

    public ActivityWxautherizationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityWxautherizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWxautherizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWxautherizationBinding) bind(component, view, R.layout.activity_wxautherization);
    }

    @NonNull
    public static ActivityWxautherizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxautherizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot) {
        return (ActivityWxautherizationBinding) inflateInternal(inflater, R.layout.activity_wxautherization, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
