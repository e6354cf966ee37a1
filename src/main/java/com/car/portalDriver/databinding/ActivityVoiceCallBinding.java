/*
 * Binds the activity_voice_call layout, giving typed access to three call buttons, the container
 * for the incoming-call controls, and two text views for the account and the call state. inflate
 * always ends in bind. bind resolves all six views under the RelativeLayout root and either
 * returns a complete instance or throws, naming the first view it could not find. The binding only
 * holds references and never changes the views it exposes.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityVoiceCallBinding implements ViewBinding {
    @NonNull
    public final Button btnAnswerCall;
    @NonNull
    public final Button btnComingRejectCall;
    @NonNull
    public final Button btnHangUpCall;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A RelativeLayout nested inside the root; bind requires it to be exactly that class, not just
     * any view.
     */
    @NonNull
    public final RelativeLayout rlComingCallContainer;
    @NonNull
    public final TextView tvAppAccount;
    @NonNull
    public final TextView tvCallState;

    @NonNull
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; attachToParent then adds it
        // to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_voice_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivityVoiceCallBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAnswerCall, @NonNull Button btnComingRejectCall, @NonNull Button btnHangUpCall, @NonNull RelativeLayout rlComingCallContainer, @NonNull TextView tvAppAccount, @NonNull TextView tvCallState) {
        this.rootView = rootView;
        this.btnAnswerCall = btnAnswerCall;
        this.btnComingRejectCall = btnComingRejectCall;
        this.btnHangUpCall = btnHangUpCall;
        this.rlComingCallContainer = rlComingCallContainer;
        this.tvAppAccount = tvAppAccount;
        this.tvCallState = tvCallState;
    }

    @NonNull
    public static ActivityVoiceCallBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so the throw below can name whichever view was missing.
        // For example, if btn_hang_up_call is absent, i holds that id when the third check fails.
        int i = R.id.btn_answer_call;
        Button btnAnswerCall = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_answer_call);
        if (btnAnswerCall != null) {
            i = R.id.btn_coming_reject_call;
            Button btnComingRejectCall = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_coming_reject_call);
            if (btnComingRejectCall != null) {
                i = R.id.btn_hang_up_call;
                Button btnHangUpCall = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_hang_up_call);
                if (btnHangUpCall != null) {
                    i = R.id.rl_coming_call_container;
                    RelativeLayout rlComingCallContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_coming_call_container);
                    if (rlComingCallContainer != null) {
                        i = R.id.tv_app_account;
                        TextView tvAppAccount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_account);
                        if (tvAppAccount != null) {
                            i = R.id.tv_call_state;
                            TextView tvCallState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_call_state);
                            if (tvCallState != null) {
                                // The root must be a RelativeLayout; otherwise the cast fails
                                // here, after all six child views were found.
                                return new ActivityVoiceCallBinding((RelativeLayout) rootView, btnAnswerCall, btnComingRejectCall, btnHangUpCall, rlComingCallContainer, tvAppAccount, tvCallState);
                            }
                        }
                    }
                }
            }
        }
        // Converts the id held in i into its resource name, so the error shows the layout entry
        // name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
