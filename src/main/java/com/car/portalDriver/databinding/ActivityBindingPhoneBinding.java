/*
 * Binds the phone-binding screen layout to typed view references. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind, and both
 * paths end in bind. bind looks up each of twelve child views by id and returns one immutable
 * holder whose public fields point at them. The instance keeps no state beyond those references,
 * and it exposes the root through getRoot.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBindingPhoneBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. Its type is LinearLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheckcode;

  @NonNull
  public final MaterialButton btnPhonecheck;

  @NonNull
  public final EditText editNewPhone;

  @NonNull
  public final TextView editPhoneLogout;

  @NonNull
  public final EditText editRegPhonecheck;

  @NonNull
  public final LinearLayout lineAlert;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView txtCheckbox;

  @NonNull
  public final TextView txtForgotVoice;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtVoiceTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheckcode,
      @NonNull MaterialButton btnPhonecheck, @NonNull EditText editNewPhone,
      @NonNull TextView editPhoneLogout, @NonNull EditText editRegPhonecheck,
      @NonNull LinearLayout lineAlert, @NonNull LinearLayout llVoice,
      @NonNull TextView txtCheckbox, @NonNull TextView txtForgotVoice, @NonNull TextView txtState,
      @NonNull TextView txtUserId, @NonNull TextView txtVoiceTime) {
    this.rootView = rootView;
    this.btnCheckcode = btnCheckcode;
    this.btnPhonecheck = btnPhonecheck;
    this.editNewPhone = editNewPhone;
    this.editPhoneLogout = editPhoneLogout;
    this.editRegPhonecheck = editRegPhonecheck;
    this.lineAlert = lineAlert;
    this.llVoice = llVoice;
    this.txtCheckbox = txtCheckbox;
    this.txtForgotVoice = txtForgotVoice;
    this.txtState = txtState;
    this.txtUserId = txtUserId;
    this.txtVoiceTime = txtVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflater always returns the
    // layout root itself rather than the parent. The addView below then does the attaching, which
    // means parent must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labeled block the
    // error message can name the exact view that was missing.
    int id;
    // Each lookup below breaks out of this block on its first null, so later ids are never
    // searched. For example, if btn_phonecheck is absent, the block exits with id set to
    // R.id.btn_phonecheck and the lookups from editNewPhone onward are skipped.
    missingId: {
      id = R.id.btn_checkcode;
      TextView btnCheckcode = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckcode == null) {
        break missingId;
      }

      id = R.id.btn_phonecheck;
      MaterialButton btnPhonecheck = ViewBindings.findChildViewById(rootView, id);
      if (btnPhonecheck == null) {
        break missingId;
      }

      id = R.id.editNewPhone;
      EditText editNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (editNewPhone == null) {
        break missingId;
      }

      id = R.id.editPhoneLogout;
      TextView editPhoneLogout = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneLogout == null) {
        break missingId;
      }

      id = R.id.editRegPhonecheck;
      EditText editRegPhonecheck = ViewBindings.findChildViewById(rootView, id);
      if (editRegPhonecheck == null) {
        break missingId;
      }

      id = R.id.lineAlert;
      LinearLayout lineAlert = ViewBindings.findChildViewById(rootView, id);
      if (lineAlert == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.txt_checkbox;
      TextView txtCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckbox == null) {
        break missingId;
      }

      id = R.id.txtForgotVoice;
      TextView txtForgotVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotVoice == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtUserId;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txtVoiceTime;
      TextView txtVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, btnCheckcode, btnPhonecheck,
          editNewPhone, editPhoneLogout, editRegPhonecheck, lineAlert, llVoice, txtCheckbox,
          txtForgotVoice, txtState, txtUserId, txtVoiceTime);
    }
    // Runs only after a break, and turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
