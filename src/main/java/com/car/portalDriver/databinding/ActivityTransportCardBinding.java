/*
 * Binds the activity_transport_card layout and exposes only its ConstraintLayout root, with no
 * child view fields; inflate creates the view and bind wraps it.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.car.portalDriver.R;

public final class ActivityTransportCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ActivityTransportCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the layout params here; attaching is left to addView.
        View root = inflater.inflate(R.layout.activity_transport_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityTransportCardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityTransportCardBinding bind(@NonNull View rootView) {
        // No child lookups happen, so the only check is on rootView itself. A null rootView throws
        // a NullPointerException naming the parameter, and a root that is not a ConstraintLayout
        // fails at the cast.
        if (rootView != null) {
            return new ActivityTransportCardBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
