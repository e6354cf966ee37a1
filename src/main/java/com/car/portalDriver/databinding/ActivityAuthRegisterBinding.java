/*
 * Binds the activity_auth_register layout to typed non-null fields: a RelativeLayout root holding
 * two RelativeLayout panels, two password EditText fields, three buttons and four text views. Both
 * inflate overloads delegate to bind, which finds the twelve children in field order and only then
 * calls the private constructor. The first absent id aborts with a NullPointerException naming it.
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

/**
 * getRoot returns a RelativeLayout, so the layout's root must be one; bind casts to it only after
 * every child was found.
 */
public final class ActivityAuthRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnPhoneInput;

  @NonNull
  public final LinearLayout llRightSet;

  @NonNull
  public final EditText quickAuthEdtAgainPassword;

  @NonNull
  public final EditText quickAuthEdtSetPassword;

  @NonNull
  public final RelativeLayout quickAuthOneLayout;

  @NonNull
  public final Button quickAuthSubmitPassword;

  @NonNull
  public final RelativeLayout quickAuthTwoLayout;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtBack2;

  @NonNull
  public final TextView txtDescOne;

  @NonNull
  public final TextView txtOne;

  /**
   * Plain assignments in declaration order with no checks; three Button, two EditText and four
   * TextView parameters share types, so swapping same-typed arguments would compile silently.
   */
  private ActivityAuthRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPhone,
      @NonNull Button btnPhoneInput, @NonNull LinearLayout llRightSet,
      @NonNull EditText quickAuthEdtAgainPassword, @NonNull EditText quickAuthEdtSetPassword,
      @NonNull RelativeLayout quickAuthOneLayout, @NonNull Button quickAuthSubmitPassword,
      @NonNull RelativeLayout quickAuthTwoLayout, @NonNull TextView txtBack,
      @NonNull TextView txtBack2, @NonNull TextView txtDescOne, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnPhoneInput = btnPhoneInput;
    this.llRightSet = llRightSet;
    this.quickAuthEdtAgainPassword = quickAuthEdtAgainPassword;
    this.quickAuthEdtSetPassword = quickAuthEdtSetPassword;
    this.quickAuthOneLayout = quickAuthOneLayout;
    this.quickAuthSubmitPassword = quickAuthSubmitPassword;
    this.quickAuthTwoLayout = quickAuthTwoLayout;
    this.txtBack = txtBack;
    this.txtBack2 = txtBack2;
    this.txtDescOne = txtDescOne;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static ActivityAuthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so layout params come from it while the returned view is
    // the layout root; attaching afterwards keeps that reference for bind.
    View root = inflater.inflate(R.layout.activity_auth_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already holding this layout; fails with ClassCastException if that root is
   * not a RelativeLayout, and with NullPointerException on the first missing id in the order
   * below.
   */
  @NonNull
  public static ActivityAuthRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnPhone;
      Button btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnPhoneInput;
      Button btnPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneInput == null) {
        break missingId;
      }

      id = R.id.ll_right_set;
      LinearLayout llRightSet = ViewBindings.findChildViewById(rootView, id);
      if (llRightSet == null) {
        break missingId;
      }

      // Lookups stop at the first failure: if the layout lacked both password fields, the error
      // would name quickAuthEdtAgainPassword, because it is searched before
      // quickAuthEdtSetPassword.
      id = R.id.quickAuthEdtAgainPassword;
      EditText quickAuthEdtAgainPassword = ViewBindings.findChildViewById(rootView, id);
      if (quickAuthEdtAgainPassword == null) {
        break missingId;
      }

      id = R.id.quickAuthEdtSetPassword;
      EditText quickAuthEdtSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (quickAuthEdtSetPassword == null) {
        break missingId;
      }

      id = R.id.quickAuthOneLayout;
      RelativeLayout quickAuthOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickAuthOneLayout == null) {
        break missingId;
      }

      id = R.id.quickAuthSubmitPassword;
      Button quickAuthSubmitPassword = ViewBindings.findChildViewById(rootView, id);
      if (quickAuthSubmitPassword == null) {
        break missingId;
      }

      id = R.id.quickAuthTwoLayout;
      RelativeLayout quickAuthTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickAuthTwoLayout == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtBack2;
      TextView txtBack2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBack2 == null) {
        break missingId;
      }

      id = R.id.txtDescOne;
      TextView txtDescOne = ViewBindings.findChildViewById(rootView, id);
      if (txtDescOne == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      // Reached only after all twelve ids resolved; the cast to RelativeLayout is the only check
      // left.
      return new ActivityAuthRegisterBinding((RelativeLayout) rootView, btnPhone, btnPhoneInput,
          llRightSet, quickAuthEdtAgainPassword, quickAuthEdtSetPassword, quickAuthOneLayout,
          quickAuthSubmitPassword, quickAuthTwoLayout, txtBack, txtBack2, txtDescOne, txtOne);
    }
    // id still holds the last id tried, which is the one that failed, since each lookup assigns it
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
