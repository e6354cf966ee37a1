/*
 * Binds the withdrawal screen layout into typed fields. inflate creates the view tree from the
 * layout resource, and bind walks twelve required child ids in a fixed order, collecting each view
 * before calling the private constructor. Any id missing from the layout stops the walk and raises
 * an exception naming that id, so a constructed binding always has every field set. The fields are
 * plain view references; nothing here reads or writes the entered amount or any other text.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; all the public fields are descendants of this
     * view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonWithdrawal;

    @NonNull
    public final EditText editWithdrawlmoney;

    @NonNull
    public final ImageView imgWithdImg;

    @NonNull
    public final LinearLayout lineType;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView textMoneyHint;

    @NonNull
    public final TextView textSupportBank;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textWithdName;

    /**
     * Typed only as View, so bind accepts any widget with this id, and callers need a cast to use
     * widget-specific methods.
     */
    @NonNull
    public final View view;

    /**
     * Private: the only caller is bind, after each argument has been checked for null.
     */
    private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull Button buttonWithdrawal,
            @NonNull EditText editWithdrawlmoney, @NonNull ImageView imgWithdImg,
            @NonNull LinearLayout lineType, @NonNull TextView textHint,
            @NonNull TextView textMoneyHint, @NonNull TextView textSupportBank,
            @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView3,
            @NonNull TextView textWithdName, @NonNull View view) {
        this.rootView = rootView;
        this.buttonWithdrawal = buttonWithdrawal;
        this.editWithdrawlmoney = editWithdrawlmoney;
        this.imgWithdImg = imgWithdImg;
        this.lineType = lineType;
        this.textHint = textHint;
        this.textMoneyHint = textMoneyHint;
        this.textSupportBank = textSupportBank;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView3 = textView3;
        this.textWithdName = textWithdName;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot in the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root instead of the parent;
        // attaching is done below by hand so bind always receives the root.
        View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
        int id;
        // Block labeled missingId: every failed lookup breaks out with id still set to the id just
        // tried, skipping the later lookups and the return below.
        missingId: {
            id = R.id.button_withdrawal;
            Button buttonWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (buttonWithdrawal == null) {
                break missingId;
            }

            id = R.id.edit_withdrawlmoney;
            EditText editWithdrawlmoney = ViewBindings.findChildViewById(rootView, id);
            if (editWithdrawlmoney == null) {
                break missingId;
            }

            id = R.id.img_withdImg;
            ImageView imgWithdImg = ViewBindings.findChildViewById(rootView, id);
            if (imgWithdImg == null) {
                break missingId;
            }

            id = R.id.line_type;
            LinearLayout lineType = ViewBindings.findChildViewById(rootView, id);
            if (lineType == null) {
                break missingId;
            }

            id = R.id.text_hint;
            TextView textHint = ViewBindings.findChildViewById(rootView, id);
            if (textHint == null) {
                break missingId;
            }

            id = R.id.text_money_hint;
            TextView textMoneyHint = ViewBindings.findChildViewById(rootView, id);
            if (textMoneyHint == null) {
                break missingId;
            }

            id = R.id.text_support_bank;
            TextView textSupportBank = ViewBindings.findChildViewById(rootView, id);
            if (textSupportBank == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_withd_name;
            TextView textWithdName = ViewBindings.findChildViewById(rootView, id);
            if (textWithdName == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means all twelve views were found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException when bind is given a root of
            // another type.
            return new ActivityWithdrawalBinding((LinearLayout) rootView, buttonWithdrawal,
                    editWithdrawlmoney, imgWithdImg, lineType, textHint, textMoneyHint,
                    textSupportBank, textView11, textView12, textView3, textWithdName, view);
        }
        // For example, a layout missing edit_withdrawlmoney passes the button_withdrawal lookup,
        // breaks at the second lookup and reports the resource name of edit_withdrawlmoney here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
