/*
 * Wraps one inflated order list row and exposes its image, card, divider view and nine text views
 * as final fields, so callers can fill them without repeated lookups. Either inflate overload
 * inflates the row layout and hands the root to bind. bind looks up each required child in a fixed
 * order and builds the instance only when all of them are found. The first child that cannot be
 * found stops the lookups and raises a NullPointerException naming its resource, so a layout that
 * drops or renames one of these ids fails at bind time rather than later, when a field is used.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

/**
 * 订单item
 */
public final class ItemOrderBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to FrameLayout, and getRoot returns it, so the
     * row root must be a FrameLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final CardView relativeItem;

    @NonNull
    public final TextView txtContactsName;

    @NonNull
    public final TextView txtLoadingPoint;

    @NonNull
    public final TextView txtOrderState;

    @NonNull
    public final TextView txtOrderStateLabel;

    @NonNull
    public final TextView txtOrderTime;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtTargetPoint;

    @NonNull
    public final TextView txtUploadTime;

    /**
     * Declared as a plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View view1;

    /**
     * Inflates with no parent, so layout attributes on the row's root element are not turned into
     * layout params until the view is added somewhere.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent with attach set to false, so the parent only supplies layout params;
        // attaching is done separately below so that bind always gets the inflated row root rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, in which case parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * view.
     */
    private ItemOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgRight,
            @NonNull CardView relativeItem, @NonNull TextView txtContactsName,
            @NonNull TextView txtLoadingPoint, @NonNull TextView txtOrderState,
            @NonNull TextView txtOrderStateLabel, @NonNull TextView txtOrderTime,
            @NonNull TextView txtPrice, @NonNull TextView txtTargetPoint,
            @NonNull TextView txtUploadTime, @NonNull View view1) {
        this.rootView = rootView;
        this.imgRight = imgRight;
        this.relativeItem = relativeItem;
        this.txtContactsName = txtContactsName;
        this.txtLoadingPoint = txtLoadingPoint;
        this.txtOrderState = txtOrderState;
        this.txtOrderStateLabel = txtOrderStateLabel;
        this.txtOrderTime = txtOrderTime;
        this.txtPrice = txtPrice;
        this.txtTargetPoint = txtTargetPoint;
        this.txtUploadTime = txtUploadTime;
        this.view1 = view1;
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Any break out of this labeled block skips the return and falls through to the exception
        // below.
        missingId: {
            id = R.id.img_right;
            // findChildViewById searches the root's descendants, and its result is assigned
            // straight to the declared type.
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.relative_item;
            CardView relativeItem = ViewBindings.findChildViewById(rootView, id);
            if (relativeItem == null) {
                break missingId;
            }

            id = R.id.txt_contacts_name;
            TextView txtContactsName = ViewBindings.findChildViewById(rootView, id);
            if (txtContactsName == null) {
                break missingId;
            }

            id = R.id.txt_loading_point;
            TextView txtLoadingPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtLoadingPoint == null) {
                break missingId;
            }

            id = R.id.txt_order_state;
            TextView txtOrderState = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderState == null) {
                break missingId;
            }

            id = R.id.txt_order_state_label;
            TextView txtOrderStateLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderStateLabel == null) {
                break missingId;
            }

            id = R.id.txt_order_time;
            TextView txtOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderTime == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_target_point;
            TextView txtTargetPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtTargetPoint == null) {
                break missingId;
            }

            id = R.id.txt_upload_time;
            TextView txtUploadTime = ViewBindings.findChildViewById(rootView, id);
            if (txtUploadTime == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Every lookup succeeded; the cast throws ClassCastException if the row root is not a
            // FrameLayout.
            return new ItemOrderBinding((FrameLayout) rootView, imgRight, relativeItem, txtContactsName, txtLoadingPoint, txtOrderState, txtOrderStateLabel, txtOrderTime, txtPrice, txtTargetPoint, txtUploadTime, view1);
        }
        // For example, if txtContactsName is absent, the first two lookups pass, the third breaks
        // with id still holding its value, and the message reads "Missing required view with ID: "
        // followed by that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
