/*
 * Wraps the choose_item layout, whose root is a single TextView; bind exposes that one view both
 * as the root and as txtCity.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.car.portalDriver.R;

public final class ChooseItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so setting text through either reference changes the
   * one view.
   */
  @NonNull
  public final TextView txtCity;

  private ChooseItemBinding(@NonNull TextView rootView, @NonNull TextView txtCity) {
    this.rootView = rootView;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens here. The root itself is the view in the txtCity role, so it is cast
    // directly, and any root that is not a TextView fails with ClassCastException.
    TextView txtCity = (TextView) rootView;

    return new ChooseItemBinding((TextView) rootView, txtCity);
  }
}
