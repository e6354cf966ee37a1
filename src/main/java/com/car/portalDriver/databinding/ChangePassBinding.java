/*
 * Binds change_pass, a LinearLayout root with three EditTexts, two buttons and a phone-number
 * TextView. inflate turns the layout resource into views and passes the root to bind. bind
 * resolves the six children by ID in order and constructs the holder only when all are present.
 * Callers read input from the edit fields and attach click handling to the buttons through the
 * public fields. The binding itself checks and stores nothing beyond these references.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBorder and changeSub are both Buttons; they differ only by the ID each was looked up with.
   */
  @NonNull
  public final Button btnBorder;

  @NonNull
  public final EditText changeConfirm;

  @NonNull
  public final EditText changePass;

  @NonNull
  public final Button changeSub;

  @NonNull
  public final EditText checkPwdCode;

  @NonNull
  public final TextView tvPhoneNumber;

  private ChangePassBinding(@NonNull LinearLayout rootView, @NonNull Button btnBorder,
      @NonNull EditText changeConfirm, @NonNull EditText changePass, @NonNull Button changeSub,
      @NonNull EditText checkPwdCode, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnBorder = btnBorder;
    this.changeConfirm = changeConfirm;
    this.changePass = changePass;
    this.changeSub = changeSub;
    this.checkPwdCode = checkPwdCode;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches the view; the branch
    // below does that. Calling it with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_border;
      Button btnBorder = ViewBindings.findChildViewById(rootView, id);
      if (btnBorder == null) {
        break missingId;
      }

      id = R.id.change_confirm;
      EditText changeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changeConfirm == null) {
        break missingId;
      }

      id = R.id.change_pass;
      EditText changePass = ViewBindings.findChildViewById(rootView, id);
      if (changePass == null) {
        break missingId;
      }

      id = R.id.change_sub;
      Button changeSub = ViewBindings.findChildViewById(rootView, id);
      if (changeSub == null) {
        break missingId;
      }

      id = R.id.check_pwdcode;
      EditText checkPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (checkPwdCode == null) {
        break missingId;
      }

      // The ID tv_phoneNumber mixes underscores and camel case; the lookup needs that exact ID as
      // declared in the layout.
      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ChangePassBinding((LinearLayout) rootView, btnBorder, changeConfirm, changePass,
          changeSub, checkPwdCode, tvPhoneNumber);
    }
    // Reached only after a break. getResourceName expands the failing id, for example
    // R.id.check_pwdcode, into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
