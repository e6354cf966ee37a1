/*
 * Wraps the item_camera_layout layout, whose LinearLayout root has no child views bound, so the
 * binding exposes only getRoot. inflate inflates the layout and passes it to bind, which needs no
 * lookups.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.car.portalDriver.R;

public final class ItemCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCameraLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root, throwing
    // NullPointerException with the message "rootView"; a non-null root that is not a LinearLayout
    // then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCameraLayoutBinding((LinearLayout) rootView);
  }
}
