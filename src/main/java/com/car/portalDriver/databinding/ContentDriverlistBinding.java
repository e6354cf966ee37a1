/*
 * Wraps content_driverlist with no tracked child views; the binding exists to give callers its
 * ConstraintLayout root through getRoot.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.car.portalDriver.R;

public final class ContentDriverlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentDriverlistBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDriverlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDriverlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // adding it is left to the attachToParent check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_driverlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDriverlistBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root and a root that is not a ConstraintLayout are the
    // only failures, the latter raising ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentDriverlistBinding((ConstraintLayout) rootView);
  }
}
