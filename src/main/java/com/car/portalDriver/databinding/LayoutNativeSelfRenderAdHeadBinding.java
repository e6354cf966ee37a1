/*
 * Binds the layout_native_self_render_ad_head layout to typed fields for five TextViews and one
 * ImageView under a RelativeLayout root. Each inflate overload inflates the layout, attaches it
 * only when asked, and passes it to bind. bind resolves every child before building the binding.
 * If one is missing, it throws a NullPointerException naming that child's resource.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class LayoutNativeSelfRenderAdHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adCta;

    @NonNull
    public final TextView adDesc;

    @NonNull
    public final TextView adDownload;

    /**
     * adIcon is the only ImageView here. The other five children are TextViews.
     */
    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final TextView adPackageName;

    @NonNull
    public final TextView adTitle;

    private LayoutNativeSelfRenderAdHeadBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView adCta, @NonNull TextView adDesc, @NonNull TextView adDownload,
            @NonNull ImageView adIcon, @NonNull TextView adPackageName,
            @NonNull TextView adTitle) {
        this.rootView = rootView;
        this.adCta = adCta;
        this.adDesc = adDesc;
        this.adDownload = adDownload;
        this.adIcon = adIcon;
        this.adPackageName = adPackageName;
        this.adTitle = adTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeSelfRenderAdHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeSelfRenderAdHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params. It must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_native_self_render_ad_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeSelfRenderAdHeadBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id holds the one to report.
        int id;
        missingId: {
            // Lookups run in this order: ad_cta, ad_desc, ad_download, ad_icon, ad_package_name,
            // ad_title. Example: with ad_icon and ad_title both absent, the error names ad_icon.
            id = R.id.ad_cta;
            TextView adCta = ViewBindings.findChildViewById(rootView, id);
            if (adCta == null) {
                break missingId;
            }

            id = R.id.ad_desc;
            TextView adDesc = ViewBindings.findChildViewById(rootView, id);
            if (adDesc == null) {
                break missingId;
            }

            id = R.id.ad_download;
            TextView adDownload = ViewBindings.findChildViewById(rootView, id);
            if (adDownload == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_package_name;
            TextView adPackageName = ViewBindings.findChildViewById(rootView, id);
            if (adPackageName == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new LayoutNativeSelfRenderAdHeadBinding((RelativeLayout) rootView, adCta, adDesc,
                    adDownload, adIcon, adPackageName, adTitle);
        }
        // id holds the lookup that returned null. getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
