/*
 * Binds one SMS record row whose LinearLayout root holds a record text view and a time text view.
 * bind finds them in that order and stops at the first absent one, throwing a NullPointerException
 * named after its resource, so a missing record view is reported even if the time view is missing
 * too.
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

public final class ItemProcomSmsRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtRecord;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public static ItemProcomSmsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProcomSmsRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below when requested, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_procom_sms_record, parent, false);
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

    private ItemProcomSmsRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView txtRecord,
            @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.txtRecord = txtRecord;
        this.txtTime = txtTime;
    }

    @NonNull
    public static ItemProcomSmsRecordBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still holds the value of the view
        // that was not found.
        int id;
        missingId: {
            // Same id value as the txtRecord lookup in ItemProcomCallRecordBinding.
            id = R.id.txt_record;
            TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
            if (txtRecord == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // Built only when both lookups returned views; the root must be a LinearLayout for the
            // cast.
            return new ItemProcomSmsRecordBinding((LinearLayout) rootView, txtRecord, txtTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
