/*
 * Binds the activity_tipsfordetails layout, whose only tracked child is the text_message TextView.
 * inflate builds the view and bind resolves that child or throws, so every instance holds a
 * non-null textMessage alongside its LinearLayout root.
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

public final class ActivityTipsfordetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textMessage;

    @NonNull
    public static ActivityTipsfordetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTipsfordetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attachToParent adds the view afterwards and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tipsfordetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityTipsfordetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.textMessage = textMessage;
    }

    @NonNull
    public static ActivityTipsfordetailsBinding bind(@NonNull View rootView) {
        TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_message);
        if (textMessage != null) {
            return new ActivityTipsfordetailsBinding((LinearLayout) rootView, textMessage);
        }
        // With only one required view, the missing id is known directly, so no running id variable
        // is needed to build the message.
        String missingId = rootView.getResources().getResourceName(R.id.text_message);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
