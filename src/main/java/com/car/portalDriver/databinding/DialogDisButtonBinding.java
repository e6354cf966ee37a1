/*
 * Inflates dialog_dis_button and binds a TextView and a plain View under a LinearLayout root. Both
 * inflate overloads hand the inflated root to bind. bind resolves the two ids in order and throws
 * NullPointerException naming the first missing one, so a returned binding never holds a null
 * child view.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogDisButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View line;

  @NonNull
  public static DialogDisButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and leaves the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dis_button, parent, false);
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

  private DialogDisButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull View line) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
  }

  @NonNull
  public static DialogDisButtonBinding bind(@NonNull View rootView) {
    int id;
    // If cancel is absent the break fires before line is searched, so the message names cancel
    // even when both views are missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and it runs only after both lookups
      // succeed.
      return new DialogDisButtonBinding((LinearLayout) rootView, cancel, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
