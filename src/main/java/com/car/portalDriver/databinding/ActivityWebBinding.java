/*
 * Binds the web screen layout. inflate builds the tree, and bind looks up a header LinearLayout
 * and a DWebView by id, failing fast if either is absent.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

import wendu.dsbridge.DWebView;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout head;

    @NonNull
    public final DWebView spWebView;

    private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout head,
            @NonNull DWebView spWebView) {
        this.rootView = rootView;
        this.head = head;
        this.spWebView = spWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root to parent only when asked, so a null parent is
        // allowed only with attachToParent false.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run head first, then the web view; whichever is missing first leaves its id in
        // id for the error message.
        missingId: {
            id = R.id.head;
            LinearLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.sp_web_view;
            DWebView spWebView = ViewBindings.findChildViewById(rootView, id);
            if (spWebView == null) {
                break missingId;
            }

            // Both children were found; the root must be a ConstraintLayout or this cast throws
            // ClassCastException.
            return new ActivityWebBinding((ConstraintLayout) rootView, head, spWebView);
        }
        // Reached only through break, so the resource name always belongs to a view that was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
