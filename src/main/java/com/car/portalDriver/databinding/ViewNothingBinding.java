/*
 * Binds a layout whose LinearLayout root is also exposed as llNothing, alongside one TextView,
 * tvError. Both inflate overloads lead to bind, which needs only the TextView lookup to succeed.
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

public final class ViewNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final TextView tvError;

  private ViewNothingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNothing,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.llNothing = llNothing;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNothingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any ID is assigned; this step cannot break out, so id is always set by the
      // lookup below before the block can exit to the exception.
      LinearLayout llNothing = (LinearLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llNothing.
      return new ViewNothingBinding((LinearLayout) rootView, llNothing, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
