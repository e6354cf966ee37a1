/*
 * Binds the layout_native_self_render_ad_group_image layout, whose root is a
 * NativeSelfRenderAdContainer holding a close button, three images, a logo TextView and an
 * included download section. Each inflate overload ends in bind. bind looks up the direct children
 * in order, treats the root itself as adContainer, and then hands the included view to
 * LayoutNativeSalfRenderDownloadBinding.bind. That nested bind checks its own children. So a
 * failure there reports an id from the inner layout, not from this one.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.open.ad.polyunion.view.NativeSelfRenderAdContainer;

public final class LayoutNativeSelfRenderAdGroupImageBinding implements ViewBinding {
    @NonNull
    private final NativeSelfRenderAdContainer rootView;

    @NonNull
    public final ImageView adCloseBtn;

    /**
     * Set to the root itself, not found by id, so adContainer and getRoot() are the same object.
     */
    @NonNull
    public final NativeSelfRenderAdContainer adContainer;

    @NonNull
    public final ImageView adImage1;

    @NonNull
    public final ImageView adImage2;

    @NonNull
    public final ImageView adImage3;

    @NonNull
    public final TextView adLogo;

    /**
     * The included download section, as its own binding. Its TextViews are reached through this
     * field, for example videoNativeAdDownload.AppName.
     */
    @NonNull
    public final LayoutNativeSalfRenderDownloadBinding videoNativeAdDownload;

    private LayoutNativeSelfRenderAdGroupImageBinding(@NonNull NativeSelfRenderAdContainer rootView,
            @NonNull ImageView adCloseBtn, @NonNull NativeSelfRenderAdContainer adContainer,
            @NonNull ImageView adImage1, @NonNull ImageView adImage2, @NonNull ImageView adImage3,
            @NonNull TextView adLogo,
            @NonNull LayoutNativeSalfRenderDownloadBinding videoNativeAdDownload) {
        this.rootView = rootView;
        this.adCloseBtn = adCloseBtn;
        this.adContainer = adContainer;
        this.adImage1 = adImage1;
        this.adImage2 = adImage2;
        this.adImage3 = adImage3;
        this.adLogo = adLogo;
        this.videoNativeAdDownload = videoNativeAdDownload;
    }

    @Override
    @NonNull
    public NativeSelfRenderAdContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeSelfRenderAdGroupImageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeSelfRenderAdGroupImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params during inflation. It must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_native_self_render_ad_group_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeSelfRenderAdGroupImageBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id holds the one to report.
        int id;
        missingId: {
            // adCloseBtn is checked first, so when several children are missing the error names
            // adCloseBtn.
            id = R.id.adCloseBtn;
            ImageView adCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (adCloseBtn == null) {
                break missingId;
            }

            // Cast from the root rather than looked up, so there is no id check. A root of another
            // type throws ClassCastException here, before the image lookups run.
            NativeSelfRenderAdContainer adContainer = (NativeSelfRenderAdContainer) rootView;

            id = R.id.adImage_1;
            ImageView adImage1 = ViewBindings.findChildViewById(rootView, id);
            if (adImage1 == null) {
                break missingId;
            }

            id = R.id.adImage_2;
            ImageView adImage2 = ViewBindings.findChildViewById(rootView, id);
            if (adImage2 == null) {
                break missingId;
            }

            id = R.id.adImage_3;
            ImageView adImage3 = ViewBindings.findChildViewById(rootView, id);
            if (adImage3 == null) {
                break missingId;
            }

            id = R.id.adLogo;
            TextView adLogo = ViewBindings.findChildViewById(rootView, id);
            if (adLogo == null) {
                break missingId;
            }

            // Found as a plain View, because its type and contents are checked by the nested bind
            // below.
            id = R.id.video_native_ad_download;
            View videoNativeAdDownload = ViewBindings.findChildViewById(rootView, id);
            if (videoNativeAdDownload == null) {
                break missingId;
            }

            // The nested bind can throw its own NullPointerException naming a child inside the
            // included layout, such as AppName, rather than video_native_ad_download. It also
            // requires that view to be a LinearLayout.
            LayoutNativeSalfRenderDownloadBinding videoNativeAdDownloadBinding = LayoutNativeSalfRenderDownloadBinding.bind(videoNativeAdDownload);

            // Reached only after the five lookups and the nested bind have all succeeded.
            return new LayoutNativeSelfRenderAdGroupImageBinding((NativeSelfRenderAdContainer) rootView,
                    adCloseBtn, adContainer, adImage1, adImage2, adImage3, adLogo,
                    videoNativeAdDownloadBinding);
        }
        // Reports only the lookups made in this method. Errors from the nested bind have already
        // been thrown with that binding's own message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
