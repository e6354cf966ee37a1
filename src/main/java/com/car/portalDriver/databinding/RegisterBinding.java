/*
 * View binding for a form layout. bind finds seventeen required children by id: a checkbox,
 * buttons, edit fields, layouts and text views. It exposes them as public final fields on a
 * LinearLayout root. The inflate overloads inflate unattached, optionally add the root to a
 * parent, and always go through bind, so every instance has all seventeen views present. Lookup
 * order is fixed, so when several views are absent, only the first one in that order is reported
 * in the NullPointerException.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is assigned once in the constructor from views that bind found, so none is null on
   * a constructed instance.
   */
  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final Button regConfirm;

  @NonNull
  public final LinearLayout regDetailLay;

  @NonNull
  public final TextView regHasAccount;

  @NonNull
  public final EditText regInvite;

  @NonNull
  public final RelativeLayout regMessLay;

  @NonNull
  public final EditText regPass;

  @NonNull
  public final EditText regPassomfirm;

  @NonNull
  public final EditText regPhone;

  @NonNull
  public final EditText regPhonecheck;

  @NonNull
  public final Button regSendCheck;

  @NonNull
  public final EditText regUsername;

  @NonNull
  public final LinearLayout relProtocol;

  @NonNull
  public final RelativeLayout txtDesc;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtState;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument. The
   * parameter order must match the call at the end of bind.
   */
  private RegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox boxOk,
      @NonNull Button regConfirm, @NonNull LinearLayout regDetailLay,
      @NonNull TextView regHasAccount, @NonNull EditText regInvite,
      @NonNull RelativeLayout regMessLay, @NonNull EditText regPass,
      @NonNull EditText regPassomfirm, @NonNull EditText regPhone, @NonNull EditText regPhonecheck,
      @NonNull Button regSendCheck, @NonNull EditText regUsername,
      @NonNull LinearLayout relProtocol, @NonNull RelativeLayout txtDesc,
      @NonNull TextView txtPrivacy, @NonNull TextView txtService, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.boxOk = boxOk;
    this.regConfirm = regConfirm;
    this.regDetailLay = regDetailLay;
    this.regHasAccount = regHasAccount;
    this.regInvite = regInvite;
    this.regMessLay = regMessLay;
    this.regPass = regPass;
    this.regPassomfirm = regPassomfirm;
    this.regPhone = regPhone;
    this.regPhonecheck = regPhonecheck;
    this.regSendCheck = regSendCheck;
    this.regUsername = regUsername;
    this.relProtocol = relProtocol;
    this.txtDesc = txtDesc;
    this.txtPrivacy = txtPrivacy;
    this.txtService = txtService;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root, not the parent, which
    // bind needs. The root is added to parent afterwards when attachToParent is true; a null
    // parent then throws.
    View root = inflater.inflate(R.layout.register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView and their descendants, not
      // rootView itself, and it returns null when rootView is not a ViewGroup. Each view found
      // stays a local variable, so nothing is stored if a later lookup fails.
      id = R.id.boxOk;
      CheckBox boxOk = ViewBindings.findChildViewById(rootView, id);
      if (boxOk == null) {
        break missingId;
      }

      id = R.id.reg_confirm;
      Button regConfirm = ViewBindings.findChildViewById(rootView, id);
      if (regConfirm == null) {
        break missingId;
      }

      id = R.id.reg_detail_lay;
      LinearLayout regDetailLay = ViewBindings.findChildViewById(rootView, id);
      if (regDetailLay == null) {
        break missingId;
      }

      id = R.id.reg_has_account;
      TextView regHasAccount = ViewBindings.findChildViewById(rootView, id);
      if (regHasAccount == null) {
        break missingId;
      }

      // Worked case: the first four views exist but this one does not. The block exits here with
      // id 2131301203, and that id's resource name goes into the exception.
      id = R.id.reg_invite;
      EditText regInvite = ViewBindings.findChildViewById(rootView, id);
      if (regInvite == null) {
        break missingId;
      }

      id = R.id.reg_mess_lay;
      RelativeLayout regMessLay = ViewBindings.findChildViewById(rootView, id);
      if (regMessLay == null) {
        break missingId;
      }

      id = R.id.reg_pass;
      EditText regPass = ViewBindings.findChildViewById(rootView, id);
      if (regPass == null) {
        break missingId;
      }

      id = R.id.reg_passomfirm;
      EditText regPassomfirm = ViewBindings.findChildViewById(rootView, id);
      if (regPassomfirm == null) {
        break missingId;
      }

      id = R.id.reg_phone;
      EditText regPhone = ViewBindings.findChildViewById(rootView, id);
      if (regPhone == null) {
        break missingId;
      }

      id = R.id.reg_phonecheck;
      EditText regPhonecheck = ViewBindings.findChildViewById(rootView, id);
      if (regPhonecheck == null) {
        break missingId;
      }

      id = R.id.reg_send_check;
      Button regSendCheck = ViewBindings.findChildViewById(rootView, id);
      if (regSendCheck == null) {
        break missingId;
      }

      id = R.id.reg_username;
      EditText regUsername = ViewBindings.findChildViewById(rootView, id);
      if (regUsername == null) {
        break missingId;
      }

      id = R.id.rel_protocol;
      LinearLayout relProtocol = ViewBindings.findChildViewById(rootView, id);
      if (relProtocol == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      RelativeLayout txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast of rootView to LinearLayout
      // throws ClassCastException for any other root type.
      return new RegisterBinding((LinearLayout) rootView, boxOk, regConfirm, regDetailLay,
          regHasAccount, regInvite, regMessLay, regPass, regPassomfirm, regPhone, regPhonecheck,
          regSendCheck, regUsername, relProtocol, txtDesc, txtPrivacy, txtService, txtState);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
