/*
 * Wraps the activity_hot_update layout, whose root is itself the ConstraintLayout exposed as
 * constrain, so bind needs no child lookup.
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

public final class ActivityHotUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public static ActivityHotUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching, if asked, happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityHotUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrain) {
    this.rootView = rootView;
    this.constrain = constrain;
  }

  @NonNull
  public static ActivityHotUpdateBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the constrain view: a root that is not a ConstraintLayout throws
    // ClassCastException here, and both fields end up referring to the same object.
    ConstraintLayout constrain = (ConstraintLayout) rootView;

    return new ActivityHotUpdateBinding((ConstraintLayout) rootView, constrain);
  }
}
