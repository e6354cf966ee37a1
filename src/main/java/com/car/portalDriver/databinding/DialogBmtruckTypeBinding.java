/*
 * Inflates dialog_bmtruck_type and binds its Button and ListView under a LinearLayout root.
 * Callers use either inflate overload or call bind on a view inflated elsewhere. Every path
 * validates the same two ids, so a binding is returned only when both views exist.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogBmtruckTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ListView dialogList;

  @NonNull
  public static DialogBmtruckTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmtruckTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while the method
    // still hands the layout root, not parent, to bind.
    View root = inflater.inflate(R.layout.dialog_bmtruck_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogBmtruckTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ListView dialogList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogList = dialogList;
  }

  @NonNull
  public static DialogBmtruckTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_list;
      ListView dialogList = ViewBindings.findChildViewById(rootView, id);
      if (dialogList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, after both child lookups have already succeeded.
      return new DialogBmtruckTypeBinding((LinearLayout) rootView, btnCancel, dialogList);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
