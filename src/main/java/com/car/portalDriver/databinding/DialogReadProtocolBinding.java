/*
 * Exposes the views of the read-protocol dialog, which are one checkbox and five text views, under
 * a ConstraintLayout root. inflate loads R.layout.dialog_read_protocol and defers to bind. bind
 * resolves every child by id and returns the binding only when all six exist. A missing view ends
 * the lookups at once and is reported by name.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogReadProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * boxOk is the only CheckBox. txtBoxOk is a separate TextView with its own id, and both are
   * required.
   */
  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtBoxOk;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDisagree;

  @NonNull
  public final TextView txtTitle;

  private DialogReadProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox boxOk,
      @NonNull TextView txtAgree, @NonNull TextView txtBoxOk, @NonNull TextView txtContent,
      @NonNull TextView txtDisagree, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxOk = boxOk;
    this.txtAgree = txtAgree;
    this.txtBoxOk = txtBoxOk;
    this.txtContent = txtContent;
    this.txtDisagree = txtDisagree;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The real attach happens in the next
    // step.
    View root = inflater.inflate(R.layout.dialog_read_protocol, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in declaration order, and id tracks the current one, so the error path knows
    // which view failed.
    missingId: {
      id = R.id.box_ok;
      CheckBox boxOk = ViewBindings.findChildViewById(rootView, id);
      if (boxOk == null) {
        break missingId;
      }

      id = R.id.txt_agree;
      TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txt_box_ok;
      TextView txtBoxOk = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxOk == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_disagree;
      TextView txtDisagree = ViewBindings.findChildViewById(rootView, id);
      if (txtDisagree == null) {
        break missingId;
      }

      // For example, if txt_title alone is missing, the five earlier lookups succeed, id equals
      // R.id.txt_title, and the message names txt_title.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException for any other root type.
      return new DialogReadProtocolBinding((ConstraintLayout) rootView, boxOk, txtAgree, txtBoxOk,
          txtContent, txtDisagree, txtTitle);
    }
    // getResourceName gives the readable name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
