/*
 * Binds a layout whose root is a CardView and holds a close ImageView, two TextViews used through
 * click-style names, two EditTexts and a TextView. Each inflate overload inflates the layout,
 * attaches it if asked, and passes it to bind. bind finds each child in field order and stops at
 * the first one it cannot find. It then reports that id by name in a NullPointerException.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

/**
 * R in this file is the class imported above, not the app package's own R. Only btn_close is
 * looked up through it.
 */
public final class LayoutMoneyApplyBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnMax;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText editMemo;

    @NonNull
    public final EditText editNum;

    @NonNull
    public final TextView txtCanApplyNum;

    private LayoutMoneyApplyBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnMax, @NonNull TextView btnSubmit, @NonNull EditText editMemo,
            @NonNull EditText editNum, @NonNull TextView txtCanApplyNum) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnMax = btnMax;
        this.btnSubmit = btnSubmit;
        this.editMemo = editMemo;
        this.editNum = editNum;
        this.txtCanApplyNum = txtCanApplyNum;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoneyApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoneyApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is passed as an int literal rather than through an R.layout field,
        // so it does not follow changes made in R. As with the other overload, parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_money_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoneyApplyBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id holds the one to report.
        int id;
        missingId: {
            // btn_close is the first lookup, so id starts at this value when the error is reported
            // for a missing close button.
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // From here on the ids are int literals. The error message still turns whichever one
            // is missing into its name through getResourceName.
            id = R.id.btn_max;
            TextView btnMax = ViewBindings.findChildViewById(rootView, id);
            if (btnMax == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edit_memo;
            EditText editMemo = ViewBindings.findChildViewById(rootView, id);
            if (editMemo == null) {
                break missingId;
            }

            id = R.id.edit_num;
            EditText editNum = ViewBindings.findChildViewById(rootView, id);
            if (editNum == null) {
                break missingId;
            }

            id = R.id.txt_can_apply_num;
            TextView txtCanApplyNum = ViewBindings.findChildViewById(rootView, id);
            if (txtCanApplyNum == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root must be a CardView or this cast
            // throws ClassCastException. editNum and editMemo are handed over as found, with no
            // input type or text set here.
            return new LayoutMoneyApplyBinding((CardView) rootView, btnClose, btnMax, btnSubmit,
                    editMemo, editNum, txtCanApplyNum);
        }
        // id holds the last lookup attempted, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
