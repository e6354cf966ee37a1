/*
 * Binds the layout_call_float_window layout, giving typed access to a ShapeableImageView and a
 * TextView under a RelativeLayout root. Each inflate overload loads the layout and always ends in
 * bind. bind looks up both children and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutCallFloatWindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView floatHeadIv;

    @NonNull
    public final TextView topTv;

    private LayoutCallFloatWindowBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView floatHeadIv, @NonNull TextView topTv) {
        this.rootView = rootView;
        this.floatHeadIv = floatHeadIv;
        this.topTv = topTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCallFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCallFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params. If attachToParent is
        // true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_call_float_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCallFloatWindowBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id holds the one to report.
        int id;
        missingId: {
            // floatHeadIv is looked up first, so when both children are missing the error names
            // floatHeadIv.
            id = R.id.floatHeadIv;
            ShapeableImageView floatHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (floatHeadIv == null) {
                break missingId;
            }

            id = R.id.topTv;
            TextView topTv = ViewBindings.findChildViewById(rootView, id);
            if (topTv == null) {
                break missingId;
            }

            // Reached only after both lookups succeed. The root must be a RelativeLayout, or this
            // cast throws ClassCastException.
            return new LayoutCallFloatWindowBinding((RelativeLayout) rootView, floatHeadIv, topTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
