/*
 * Wraps the car-wash layout, whose root ConstraintLayout is its only bound view, so getRoot and
 * the main field return the same object.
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

public final class ActivityCarWashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityCarWashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because no child lookup happens here that would otherwise
    // fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the main view, so no child search is needed. A root of another class
    // throws ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityCarWashBinding((ConstraintLayout) rootView, main);
  }
}
