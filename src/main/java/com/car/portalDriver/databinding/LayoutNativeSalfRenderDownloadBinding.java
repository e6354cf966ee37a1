/*
 * Binds the layout_native_salf_render_download layout: five TextViews below a LinearLayout root,
 * plus the root itself exposed as downloadItem. It can be inflated directly. Another binding can
 * also pass it a view already found in its own tree, to bind that view as a nested include. bind
 * checks the five TextViews in order and throws a NullPointerException naming the first one
 * missing.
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

public final class LayoutNativeSalfRenderDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These fields keep the capitalised names of their ids, AppName through PrivacyUrl. All five
     * are TextViews looked up below the root.
     */
    @NonNull
    public final TextView AppName;

    @NonNull
    public final TextView AppVersion;

    @NonNull
    public final TextView DeveloperName;

    @NonNull
    public final TextView Permissions;

    @NonNull
    public final TextView PrivacyUrl;

    /**
     * Not a separate child: bind sets it to the root itself. So downloadItem and getRoot() return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout downloadItem;

    private LayoutNativeSalfRenderDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView AppName, @NonNull TextView AppVersion,
            @NonNull TextView DeveloperName, @NonNull TextView Permissions,
            @NonNull TextView PrivacyUrl, @NonNull LinearLayout downloadItem) {
        this.rootView = rootView;
        this.AppName = AppName;
        this.AppVersion = AppVersion;
        this.DeveloperName = DeveloperName;
        this.Permissions = Permissions;
        this.PrivacyUrl = PrivacyUrl;
        this.downloadItem = downloadItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeSalfRenderDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeSalfRenderDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. Parent only supplies layout params, and it must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_native_salf_render_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeSalfRenderDownloadBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id holds the one to report.
        int id;
        missingId: {
            // Lookup order is AppName, AppVersion, DeveloperName, Permissions, PrivacyUrl.
            // Example: with AppVersion and PrivacyUrl both absent, the error names AppVersion.
            id = R.id.AppName;
            TextView AppName = ViewBindings.findChildViewById(rootView, id);
            if (AppName == null) {
                break missingId;
            }

            id = R.id.AppVersion;
            TextView AppVersion = ViewBindings.findChildViewById(rootView, id);
            if (AppVersion == null) {
                break missingId;
            }

            id = R.id.DeveloperName;
            TextView DeveloperName = ViewBindings.findChildViewById(rootView, id);
            if (DeveloperName == null) {
                break missingId;
            }

            id = R.id.Permissions;
            TextView Permissions = ViewBindings.findChildViewById(rootView, id);
            if (Permissions == null) {
                break missingId;
            }

            id = R.id.PrivacyUrl;
            TextView PrivacyUrl = ViewBindings.findChildViewById(rootView, id);
            if (PrivacyUrl == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, so there is no id check for it and id
            // still holds PrivacyUrl here. If the root is not a LinearLayout, this cast throws
            // ClassCastException.
            LinearLayout downloadItem = (LinearLayout) rootView;

            // rootView is cast a second time for the root field. Both casts yield the same object.
            return new LayoutNativeSalfRenderDownloadBinding((LinearLayout) rootView, AppName,
                    AppVersion, DeveloperName, Permissions, PrivacyUrl, downloadItem);
        }
        // Reached only through a break, with id holding the lookup that returned null. It is
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
