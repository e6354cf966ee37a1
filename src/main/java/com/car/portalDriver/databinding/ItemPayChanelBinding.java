/*
 * Binds one payment channel row, holding its logo image, inner item layout, and fee and name text
 * views. inflate builds the row and passes its root to bind, which finds the four children in
 * order and throws a NullPointerException naming the first one absent; the root must be a
 * LinearLayout.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class ItemPayChanelBinding implements ViewBinding {
    /**
     * This is the same view bind received, cast to LinearLayout, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPayLogo;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemPayChanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayChanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that bind receives the row root; when attachToParent is true the
        // row is added to parent afterwards, and parent then must not be null.
        View root = inflater.inflate(R.layout.item_pay_chanel, parent, false);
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

    private ItemPayChanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayLogo,
            @NonNull LinearLayout llItem, @NonNull TextView tvFee, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivPayLogo = ivPayLogo;
        this.llItem = llItem;
        this.tvFee = tvFee;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemPayChanelBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the exception can report which one was missing.
        int id;
        missingId: {
            id = R.id.iv_pay_logo;
            ImageView ivPayLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivPayLogo == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            // This id comes from the imported R class instead of a numeric constant, so the row
            // layout must use that same id on the name text view for the lookup to succeed.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null views.
            return new ItemPayChanelBinding((LinearLayout) rootView, ivPayLogo, llItem, tvFee,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
