/*
 * View binding for a six-view form layout on a LinearLayout root, with the app's own title view
 * among the required children. inflate creates the view tree unattached, optionally adds it to the
 * parent, and passes it to bind. bind finds each child in turn and builds the binding only when
 * all six exist; otherwise it throws, naming the first missing one.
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
import com.car.portalDriver.view.BaseTitleView;

public final class ResetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText resetConfirm;

  @NonNull
  public final EditText resetPass;

  @NonNull
  public final TextView resetReturn;

  @NonNull
  public final Button resetSub;

  /**
   * Declared as the app's own title view type. The view found under its id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseTitleView resetTitle;

  @NonNull
  public final TextView resetUser;

  private ResetPassBinding(@NonNull LinearLayout rootView, @NonNull EditText resetConfirm,
      @NonNull EditText resetPass, @NonNull TextView resetReturn, @NonNull Button resetSub,
      @NonNull BaseTitleView resetTitle, @NonNull TextView resetUser) {
    this.rootView = rootView;
    this.resetConfirm = resetConfirm;
    this.resetPass = resetPass;
    this.resetReturn = resetReturn;
    this.resetSub = resetSub;
    this.resetTitle = resetTitle;
    this.resetUser = resetUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the new root rather than the parent. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPassBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Each id is checked separately in field order. For example, if resetReturn is absent, the
      // block exits with id 2131301239, and resetSub and the later views are never looked up.
      id = R.id.reset_confirm;
      EditText resetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (resetConfirm == null) {
        break missingId;
      }

      id = R.id.reset_pass;
      EditText resetPass = ViewBindings.findChildViewById(rootView, id);
      if (resetPass == null) {
        break missingId;
      }

      id = R.id.reset_return;
      TextView resetReturn = ViewBindings.findChildViewById(rootView, id);
      if (resetReturn == null) {
        break missingId;
      }

      id = R.id.reset_sub;
      Button resetSub = ViewBindings.findChildViewById(rootView, id);
      if (resetSub == null) {
        break missingId;
      }

      id = R.id.reset_title;
      BaseTitleView resetTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetTitle == null) {
        break missingId;
      }

      id = R.id.reset_user;
      TextView resetUser = ViewBindings.findChildViewById(rootView, id);
      if (resetUser == null) {
        break missingId;
      }

      // Reached only with all six views found. The root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ResetPassBinding((LinearLayout) rootView, resetConfirm, resetPass, resetReturn,
          resetSub, resetTitle, resetUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
