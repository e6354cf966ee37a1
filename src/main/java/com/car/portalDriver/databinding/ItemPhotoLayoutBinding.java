/*
 * Binds one photo item: a check mark image, a square photo view and a mask view inside a
 * FrameLayout root. bind finds the three children in order and throws a NullPointerException
 * naming the first missing id. The root itself fills both the private root field and wrapLayout.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.view.SquareImageView;

public final class ItemPhotoLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView checkmark;

    @NonNull
    public final SquareImageView imageviewPhoto;

    @NonNull
    public final View mask;

    /**
     * Always the same object as the root FrameLayout, because bind assigns it from the root cast
     * rather than from a lookup.
     */
    @NonNull
    public final FrameLayout wrapLayout;

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching, when requested, happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemPhotoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkmark,
            @NonNull SquareImageView imageviewPhoto, @NonNull View mask,
            @NonNull FrameLayout wrapLayout) {
        this.rootView = rootView;
        this.checkmark = checkmark;
        this.imageviewPhoto = imageviewPhoto;
        this.mask = mask;
        this.wrapLayout = wrapLayout;
    }

    @NonNull
    public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that a failed one can be named in the exception.
        int id;
        missingId: {
            id = R.id.checkmark;
            ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
            if (checkmark == null) {
                break missingId;
            }

            id = R.id.imageview_photo;
            SquareImageView imageviewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPhoto == null) {
                break missingId;
            }

            // This id comes from the imported R class, not a numeric constant, so the mask view in
            // the layout must carry that id.
            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            // Taken from the root itself rather than searched for, since findChildViewById looks
            // only below the root; no null check is needed here.
            FrameLayout wrapLayout = (FrameLayout) rootView;

            return new ItemPhotoLayoutBinding((FrameLayout) rootView, checkmark, imageviewPhoto,
                    mask, wrapLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
