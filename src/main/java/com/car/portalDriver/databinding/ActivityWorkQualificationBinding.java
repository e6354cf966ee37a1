/*
 * Binds the work qualification screen layout to nine typed view fields. inflate produces the view
 * tree and always delegates to bind, which finds each required id in turn and builds the binding
 * only when all of them are present. The first absent id ends the search with a
 * NullPointerException carrying its resource name. Fields are final and set once in the
 * constructor, so a binding stays tied to the tree it was built from.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityWorkQualificationBinding implements ViewBinding {
    /**
     * Not public; getRoot returns it with the narrower LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editWorkNumber;

    @NonNull
    public final ImageView ivWork;

    @NonNull
    public final Button ivWorkSubmit;

    @NonNull
    public final RelativeLayout rlBottomView;

    /**
     * The generic lookup does not check the view's type, so if the view with id sw_e is not a
     * SwitchCompat, the mismatch only shows up as a ClassCastException when bind assigns the
     * result.
     */
    @NonNull
    public final SwitchCompat swE;

    @NonNull
    public final TextView txtLeftNumber;

    @NonNull
    public final TextView txtLeftTime;

    @NonNull
    public final TextView txtState;

    @NonNull
    public final TextView txtWorkDate;

    /**
     * Only bind calls this, passing views it has already null-checked.
     */
    private ActivityWorkQualificationBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editWorkNumber, @NonNull ImageView ivWork, @NonNull Button ivWorkSubmit,
            @NonNull RelativeLayout rlBottomView, @NonNull SwitchCompat swE,
            @NonNull TextView txtLeftNumber, @NonNull TextView txtLeftTime, @NonNull TextView txtState,
            @NonNull TextView txtWorkDate) {
        this.rootView = rootView;
        this.editWorkNumber = editWorkNumber;
        this.ivWork = ivWork;
        this.ivWorkSubmit = ivWorkSubmit;
        this.rlBottomView = rlBottomView;
        this.swE = swE;
        this.txtLeftNumber = txtLeftNumber;
        this.txtLeftTime = txtLeftTime;
        this.txtState = txtState;
        this.txtWorkDate = txtWorkDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached, and the caller adds it to the screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkQualificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, which bind then
        // searches; attaching is handled on the next lines.
        View root = inflater.inflate(R.layout.activity_work_qualification, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkQualificationBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the error path below with id holding
        // the id just tried; lookups follow the order of the constructor's parameters.
        missingId: {
            id = R.id.edit_work_number;
            EditText editWorkNumber = ViewBindings.findChildViewById(rootView, id);
            if (editWorkNumber == null) {
                break missingId;
            }

            id = R.id.iv_work;
            ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
            if (ivWork == null) {
                break missingId;
            }

            id = R.id.iv_work_submit;
            Button ivWorkSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivWorkSubmit == null) {
                break missingId;
            }

            id = R.id.rl_bottomView;
            RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomView == null) {
                break missingId;
            }

            id = R.id.sw_e;
            SwitchCompat swE = ViewBindings.findChildViewById(rootView, id);
            if (swE == null) {
                break missingId;
            }

            id = R.id.txt_left_number;
            TextView txtLeftNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtLeftNumber == null) {
                break missingId;
            }

            id = R.id.txt_left_time;
            TextView txtLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (txtLeftTime == null) {
                break missingId;
            }

            id = R.id.txt_state;
            TextView txtState = ViewBindings.findChildViewById(rootView, id);
            if (txtState == null) {
                break missingId;
            }

            id = R.id.txt_work_date;
            TextView txtWorkDate = ViewBindings.findChildViewById(rootView, id);
            if (txtWorkDate == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type fails this cast.
            return new ActivityWorkQualificationBinding((LinearLayout) rootView, editWorkNumber,
                    ivWork, ivWorkSubmit, rlBottomView, swE, txtLeftNumber, txtLeftTime, txtState,
                    txtWorkDate);
        }
        // For example, if txt_state is missing, the first seven lookups succeed, the eighth breaks
        // out, and its resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
