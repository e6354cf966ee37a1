/*
 * Binds a ConstraintLayout-rooted layout to its six required children: a button, an edit field, a
 * LinearLayoutCompat header and three text views. inflate loads the layout and hands its root to
 * bind. bind finds each child in a fixed order and either returns a holder with all fields set or
 * throws naming the first absent one.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class ActivityDriverCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText editBind;

  @NonNull
  public final LinearLayoutCompat head;

  @NonNull
  public final TextView txtBindInfo;

  @NonNull
  public final TextView txtBindState;

  @NonNull
  public final TextView txtFunDesc;

  private ActivityDriverCopyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull EditText editBind, @NonNull LinearLayoutCompat head, @NonNull TextView txtBindInfo,
      @NonNull TextView txtBindState, @NonNull TextView txtFunDesc) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.editBind = editBind;
    this.head = head;
    this.txtBindInfo = txtBindInfo;
    this.txtBindState = txtBindState;
    this.txtFunDesc = txtFunDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the root's layout
    // params without the inflater returning the parent instead of the root.
    View root = inflater.inflate(R.layout.activity_driver_copy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverCopyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight past the return to the error path, with id still set to the
    // ID that failed.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.edit_bind;
      EditText editBind = ViewBindings.findChildViewById(rootView, id);
      if (editBind == null) {
        break missingId;
      }

      // This ID comes from the imported R class rather than a literal. It must match the ID the
      // layout gives this header, or the lookup returns null and bind throws.
      id = R.id.head;
      LinearLayoutCompat head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.txt_bind_info;
      TextView txtBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBindInfo == null) {
        break missingId;
      }

      id = R.id.txt_bind_state;
      TextView txtBindState = ViewBindings.findChildViewById(rootView, id);
      if (txtBindState == null) {
        break missingId;
      }

      id = R.id.txt_fun_desc;
      TextView txtFunDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFunDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityDriverCopyBinding((ConstraintLayout) rootView, btnBind, editBind, head,
          txtBindInfo, txtBindState, txtFunDesc);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
