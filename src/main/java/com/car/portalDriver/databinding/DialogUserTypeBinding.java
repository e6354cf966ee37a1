/*
 * Binds the dialog_user_type layout, a LinearLayout root with two Buttons, btnBoss and btnDriver.
 * inflate creates the tree, and bind checks that both buttons exist before building the binding.
 * If one is missing, bind throws a NullPointerException that names the first missing id.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogUserTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBoss;

  @NonNull
  public final Button btnDriver;

  private DialogUserTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBoss,
      @NonNull Button btnDriver) {
    this.rootView = rootView;
    this.btnBoss = btnBoss;
    this.btnDriver = btnDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. When attachToParent is true the root is added
    // below, and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_boss;
      // A view with id btn_boss that is not a Button throws ClassCastException at this assignment.
      Button btnBoss = ViewBindings.findChildViewById(rootView, id);
      if (btnBoss == null) {
        break missingId;
      }

      id = R.id.btn_driver;
      Button btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      return new DialogUserTypeBinding((LinearLayout) rootView, btnBoss, btnDriver);
    }
    // If btn_boss is missing, btn_driver is never checked, so only one missing view is reported
    // per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
