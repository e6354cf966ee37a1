/*
 * Binds one process node row whose LinearLayout root holds a detail container and a title text
 * view. bind looks both up in order and fails with a NullPointerException that names the first
 * absent id. Only when both are found does it build the instance that getRoot and the two fields
 * expose.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class ItemProcessNodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is assigned to this type, so the view with this id in the layout must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ItemProcessNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProcessNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; with attachToParent true the row is added to
        // it afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_process_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemProcessNodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetail,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llDetail = llDetail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemProcessNodeBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a failed one can be named in the exception.
        int id;
        missingId: {
            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the row root to be a LinearLayout.
            return new ItemProcessNodeBinding((LinearLayout) rootView, llDetail, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
