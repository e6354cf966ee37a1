/*
 * Wraps the login-and-bind screen layout. inflate builds the view tree from the layout resource
 * and passes its root to bind, which looks up seven required child views by id and hands them to
 * the private constructor, so callers get typed, non-null references. If the layout lacks any of
 * those ids, bind throws instead of returning a partly filled object, so every public field can be
 * used without null checks once an instance exists.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityWcatloginhinBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it stays private and is reached through getRoot, which narrows
     * the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnWechatBind;

    @NonNull
    public final EditText editPwd;

    @NonNull
    public final EditText editUsername;

    @NonNull
    public final TextInputLayout inputPassword;

    @NonNull
    public final TextInputLayout inputUsername;

    @NonNull
    public final RelativeLayout relatWechatRegistered;

    @NonNull
    public final TextView textDes;

    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null.
     */
    private ActivityWcatloginhinBinding(@NonNull LinearLayout rootView, @NonNull Button btnWechatBind,
            @NonNull EditText editPwd, @NonNull EditText editUsername,
            @NonNull TextInputLayout inputPassword, @NonNull TextInputLayout inputUsername,
            @NonNull RelativeLayout relatWechatRegistered, @NonNull TextView textDes) {
        this.rootView = rootView;
        this.btnWechatBind = btnWechatBind;
        this.editPwd = editPwd;
        this.editUsername = editUsername;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.relatWechatRegistered = relatWechatRegistered;
        this.textDes = textDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root comes back detached and the caller must place getRoot
     * in the hierarchy itself.
     */
    @NonNull
    public static ActivityWcatloginhinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWcatloginhinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand afterwards, because inflating with attach set
        // to true would return the parent rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_wcatloginhin, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWcatloginhinBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // holding the first id that was not found; lookups run in field order and stop at the
        // first miss.
        missingId: {
            id = R.id.btn_wechat_bind;
            Button btnWechatBind = ViewBindings.findChildViewById(rootView, id);
            if (btnWechatBind == null) {
                break missingId;
            }

            id = R.id.edit_pwd;
            EditText editPwd = ViewBindings.findChildViewById(rootView, id);
            if (editPwd == null) {
                break missingId;
            }

            id = R.id.edit_username;
            EditText editUsername = ViewBindings.findChildViewById(rootView, id);
            if (editUsername == null) {
                break missingId;
            }

            id = R.id.input_password;
            TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.input_username;
            TextInputLayout inputUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputUsername == null) {
                break missingId;
            }

            id = R.id.relat_wechat_registered;
            RelativeLayout relatWechatRegistered = ViewBindings.findChildViewById(rootView, id);
            if (relatWechatRegistered == null) {
                break missingId;
            }

            id = R.id.text_des;
            TextView textDes = ViewBindings.findChildViewById(rootView, id);
            if (textDes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ActivityWcatloginhinBinding((LinearLayout) rootView, btnWechatBind,
                    editPwd, editUsername, inputPassword, inputUsername, relatWechatRegistered,
                    textDes);
        }
        // Turns the numeric id into its resource name so the exception names the missing view; for
        // example, a layout without text_des reports that name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
