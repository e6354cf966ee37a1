/*
 * Wraps the views of the car-length selection screen so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree from
 * activity_select_car_len and hands its root to bind. bind looks up every required child and calls
 * the private constructor only when all five are found. A missing child ends in an exception, so a
 * returned binding never holds null views, and nothing changes after construction.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;

public final class ActivitySelectCarLenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final LinearLayout carLength;

  @NonNull
  public final EditText carLengthInput;

  @NonNull
  public final BaseTitleView carTypeTitle;

  @NonNull
  public final LinearLayout carTypes;

  @NonNull
  public static ActivitySelectCarLenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCarLenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params while leaving attaching to the next step. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_car_len, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivitySelectCarLenBinding(@NonNull LinearLayout rootView, @NonNull Button btnCenter,
      @NonNull LinearLayout carLength, @NonNull EditText carLengthInput,
      @NonNull BaseTitleView carTypeTitle, @NonNull LinearLayout carTypes) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.carLength = carLength;
    this.carLengthInput = carLengthInput;
    this.carTypeTitle = carTypeTitle;
    this.carTypes = carTypes;
  }

  @NonNull
  public static ActivitySelectCarLenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_center;
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.car_length;
      LinearLayout carLength = ViewBindings.findChildViewById(rootView, id);
      if (carLength == null) {
        break missingId;
      }

      id = R.id.car_length_input;
      EditText carLengthInput = ViewBindings.findChildViewById(rootView, id);
      if (carLengthInput == null) {
        break missingId;
      }

      id = R.id.car_type_title;
      BaseTitleView carTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTitle == null) {
        break missingId;
      }

      id = R.id.car_types;
      LinearLayout carTypes = ViewBindings.findChildViewById(rootView, id);
      if (carTypes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding a view with another root
      // type throws ClassCastException here, even after all five lookups succeeded.
      return new ActivitySelectCarLenBinding((LinearLayout) rootView, btnCenter, carLength,
          carLengthInput, carTypeTitle, carTypes);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view; for example, it names the car_length_input entry when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
