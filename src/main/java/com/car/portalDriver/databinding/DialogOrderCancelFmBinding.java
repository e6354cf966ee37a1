/*
 * Binds the order-cancel dialog layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload inflates R.layout.dialog_order_cancel_fm and passes
 * the new root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all eleven are found. The object holds only final references to that one view
 * tree, so a caller inflates once, shows getRoot(), and then reads the public fields.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

/**
 * The constructor is private, so instances come only from bind, which has already checked that
 * every field is non-null.
 */
public final class DialogOrderCancelFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RadioButton check1;

  @NonNull
  public final RadioButton check2;

  @NonNull
  public final RadioButton check3;

  @NonNull
  public final RadioButton check4;

  @NonNull
  public final RadioButton check5;

  @NonNull
  public final RadioButton check6;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView label1;

  @NonNull
  public final RadioGroup rg;

  private DialogOrderCancelFmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnSure, @NonNull RadioButton check1, @NonNull RadioButton check2,
      @NonNull RadioButton check3, @NonNull RadioButton check4, @NonNull RadioButton check5,
      @NonNull RadioButton check6, @NonNull EditText editText, @NonNull TextView label1,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.editText = editText;
    this.label1 = label1;
    this.rg = rg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancelFmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent, and false ensures
    // addView is never reached with that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are generated for it.
    // Attaching is always false here and is done by the addView below instead, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.dialog_order_cancel_fm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelFmBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it. Reaching
    // the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // For example, if check_3 is absent, check1 and check2 are found, id becomes R.id.check_3,
      // and the break skips every later lookup. The message then names only check_3, even if later
      // views are missing too.
      id = R.id.check_1;
      RadioButton check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      RadioButton check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      RadioButton check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_4;
      RadioButton check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check_5;
      RadioButton check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.check_6;
      RadioButton check6 = ViewBindings.findChildViewById(rootView, id);
      if (check6 == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type fails here with
      // ClassCastException, after all the children were already found.
      return new DialogOrderCancelFmBinding((ConstraintLayout) rootView, btnClose, btnSure, check1,
          check2, check3, check4, check5, check6, editText, label1, rg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without any required view fail at bind time, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
