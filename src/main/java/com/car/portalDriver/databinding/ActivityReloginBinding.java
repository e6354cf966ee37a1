/*
 * Wraps an inflated relogin layout whose root is a RelativeLayout and which must contain one
 * ImageView child; when that child is absent, it fails at once with the missing view's resource
 * name.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class ActivityReloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingImg;

  private ActivityReloginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadingImg) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the inflated view itself; attaching is then done
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_relogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloginBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block keeps id set to the view that was not found, so the exception
    // names it; a root that is not a RelativeLayout fails the cast instead.
    missingId: {
      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      return new ActivityReloginBinding((RelativeLayout) rootView, loadingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
