/*
 * Binds one call record row: a LinearLayout root with a single record text view. inflate builds
 * the row, and bind looks the text view up, throwing a NullPointerException with the resource name
 * when it is absent.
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

public final class ItemProcomCallRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtRecord;

    @NonNull
    public static ItemProcomCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProcomCallRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here; when attachToParent is true the row is
        // added to parent next, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_procom_call_record, parent, false);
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

    private ItemProcomCallRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtRecord) {
        this.rootView = rootView;
        this.txtRecord = txtRecord;
    }

    @NonNull
    public static ItemProcomCallRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the same id value that ItemProcomSmsRecordBinding uses for its txtRecord
            // lookup, so both row layouts give their record text view that id.
            id = R.id.txt_record;
            TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
            if (txtRecord == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the row root is not a LinearLayout.
            return new ItemProcomCallRecordBinding((LinearLayout) rootView, txtRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
