/*
 * Binds the activity_help layout to a typed holder with one ListView and three TextViews under a
 * LinearLayout root. inflate reads the layout and delegates to bind, which looks up each view by
 * ID in a fixed order and fails on the first one that is absent.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; any other root type throws ClassCastException
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listPhone;

  @NonNull
  public final TextView txtFocus;

  @NonNull
  public final TextView txtPassLocation;

  @NonNull
  public final TextView txtPhoneModel;

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ListView listPhone,
      @NonNull TextView txtFocus, @NonNull TextView txtPassLocation,
      @NonNull TextView txtPhoneModel) {
    this.rootView = rootView;
    this.listPhone = listPhone;
    this.txtFocus = txtFocus;
    this.txtPassLocation = txtPassLocation;
    this.txtPhoneModel = txtPhoneModel;
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the ID of the missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so id always names the view that failed when the
      // block is left.
      id = R.id.list_phone;
      ListView listPhone = ViewBindings.findChildViewById(rootView, id);
      if (listPhone == null) {
        break missingId;
      }

      id = R.id.txt_focus;
      TextView txtFocus = ViewBindings.findChildViewById(rootView, id);
      if (txtFocus == null) {
        break missingId;
      }

      id = R.id.txt_pass_location;
      TextView txtPassLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPassLocation == null) {
        break missingId;
      }

      id = R.id.txt_phone_model;
      TextView txtPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneModel == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, listPhone, txtFocus,
          txtPassLocation, txtPhoneModel);
    }
    // For example, with txt_pass_location absent, the first two lookups succeed, the break happens
    // with id at txt_pass_location, and getResourceName yields a name ending in
    // id/txt_pass_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
