/*
 * Gives typed access to the recharge-protocol dialog layout, in which a CardView and its text,
 * buttons and checkbox sit under a RelativeLayout root. inflate loads
 * R.layout.dialog_recharge_protocol and passes the root to bind. bind requires all eight children
 * and looks them up in declaration order. It throws an exception naming the first missing one, so
 * a returned binding never has an absent view.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogRechargeProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox boxRead;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * dialog is bound as a CardView, so a view with this id but of another type fails the cast at
   * lookup.
   */
  @NonNull
  public final CardView dialog;

  /**
   * tempView is typed as a plain View, so a view of any type with id temp_view satisfies its
   * lookup.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtRead;

  @NonNull
  public final TextView txtTitle;

  private DialogRechargeProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox boxRead, @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull CardView dialog, @NonNull View tempView, @NonNull TextView txtContent,
      @NonNull TextView txtRead, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxRead = boxRead;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialog = dialog;
    this.tempView = tempView;
    this.txtContent = txtContent;
    this.txtRead = txtRead;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is left to addView below, so it happens once at most.
    View root = inflater.inflate(R.layout.dialog_recharge_protocol, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeProtocolBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to it, which skips every later
    // lookup.
    missingId: {
      id = R.id.box_read;
      CheckBox boxRead = ViewBindings.findChildViewById(rootView, id);
      if (boxRead == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog;
      CardView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // For example, if temp_view is absent, the four earlier views are found and the message
      // names temp_view, even if txt_read is also missing.
      id = R.id.temp_view;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_read;
      TextView txtRead = ViewBindings.findChildViewById(rootView, id);
      if (txtRead == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because the cast rejects anything else.
      return new DialogRechargeProtocolBinding((RelativeLayout) rootView, boxRead, btnCancel, btnOk,
          dialog, tempView, txtContent, txtRead, txtTitle);
    }
    // The exception is a NullPointerException whose text ends with the failed view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
