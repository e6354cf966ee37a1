/*
 * Gives typed access to a dialog layout made of a LinearLayout root holding one Button, two
 * GridLayouts and two TextViews. Both inflate overloads and direct callers go through bind, which
 * resolves all five children by ID and throws if any is missing. A returned binding therefore
 * never holds a null view.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogSelectCarLenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCenter;

  /**
   * This field is a GridLayout, which tracks no checked state of its own, so any one-of-many
   * selection among its children is left to the code that fills it.
   */
  @NonNull
  public final GridLayout rgCarLength;

  @NonNull
  public final GridLayout rgCarType;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarType;

  private DialogSelectCarLenBinding(@NonNull LinearLayout rootView, @NonNull Button btnCenter,
      @NonNull GridLayout rgCarLength, @NonNull GridLayout rgCarType,
      @NonNull TextView tvCarLength, @NonNull TextView tvCarType) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.rgCarLength = rgCarLength;
    this.rgCarType = rgCarType;
    this.tvCarLength = tvCarLength;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCarLenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCarLenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, not the parent. With attachToParent
    // true, the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_select_car_len, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCarLenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCenter, rgCarLength, rgCarType, tv_car_length, tv_car_type. The
    // first null breaks out with id still holding that view's ID for the message below.
    missingId: {
      id = R.id.btnCenter;
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.rgCarLength;
      GridLayout rgCarLength = ViewBindings.findChildViewById(rootView, id);
      if (rgCarLength == null) {
        break missingId;
      }

      id = R.id.rgCarType;
      GridLayout rgCarType = ViewBindings.findChildViewById(rootView, id);
      if (rgCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_length;
      TextView tvCarLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLength == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      return new DialogSelectCarLenBinding((LinearLayout) rootView, btnCenter, rgCarLength,
          rgCarType, tvCarLength, tvCarType);
    }
    // bind throws with the resource name rather than returning null, which keeps the @NonNull
    // contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
