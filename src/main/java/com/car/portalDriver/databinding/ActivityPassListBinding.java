/*
 * Binds the activity_pass_list layout, whose LinearLayout root holds three LinearLayout children
 * exposed as final fields. inflate builds the tree and passes its root to bind. bind resolves the
 * children by id and constructs the binding only when all three were found. getRoot returns the
 * root, to be used as content or added to a container.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityPassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout driverFaceCheck;

  @NonNull
  public final LinearLayout driverLoginPass;

  @NonNull
  public final LinearLayout driverPayPass;

  private ActivityPassListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout driverFaceCheck, @NonNull LinearLayout driverLoginPass,
      @NonNull LinearLayout driverPayPass) {
    this.rootView = rootView;
    this.driverFaceCheck = driverFaceCheck;
    this.driverLoginPass = driverLoginPass;
    this.driverPayPass = driverPayPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root itself. parent, if any,
    // only supplies layout parameters, and addView below attaches the root on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_pass_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run driverFaceCheck, then driverLoginPass, then driverPayPass, and the first null
    // breaks out with id naming that view. For example, id is R.id.driverLoginPass when only the
    // first was found, and the code after the block turns it into an exception.
    missingId: {
      id = R.id.driverFaceCheck;
      LinearLayout driverFaceCheck = ViewBindings.findChildViewById(rootView, id);
      if (driverFaceCheck == null) {
        break missingId;
      }

      id = R.id.driverLoginPass;
      LinearLayout driverLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (driverLoginPass == null) {
        break missingId;
      }

      id = R.id.driverPayPass;
      LinearLayout driverPayPass = ViewBindings.findChildViewById(rootView, id);
      if (driverPayPass == null) {
        break missingId;
      }

      return new ActivityPassListBinding((LinearLayout) rootView, driverFaceCheck, driverLoginPass,
          driverPayPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
