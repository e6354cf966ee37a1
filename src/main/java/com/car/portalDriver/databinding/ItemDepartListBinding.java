/*
 * Binds the item_depart_list row, a ConstraintLayout with a car image and text views for time,
 * start address, end address and two labels named textView4 and textView5. llYourPlan is the same
 * object that getRoot returns. bind therefore takes it by casting the root instead of looking it
 * up among the children. All other fields are found in field order, and the first missing one
 * stops the search and is reported.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemDepartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ConstraintLayout llYourPlan;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtEndaddress;

  @NonNull
  public final TextView txtStartaddress;

  @NonNull
  public final TextView txtTime;

  private ItemDepartListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCar,
      @NonNull ConstraintLayout llYourPlan, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView txtEndaddress,
      @NonNull TextView txtStartaddress, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.llYourPlan = llYourPlan;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtEndaddress = txtEndaddress;
    this.txtStartaddress = txtStartaddress;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the separate addView attaches the root and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_depart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // img_car is checked before the root is cast. A missing img_car therefore reports that view
      // rather than a ClassCastException, even on a root of another type.
      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      // The root view itself is the llYourPlan layout.
      ConstraintLayout llYourPlan = (ConstraintLayout) rootView;

      // Lookups resume after llYourPlan with textView4, textView5, txt_endaddress,
      // txt_startaddress and txt_time, in that order.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt_endaddress;
      TextView txtEndaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEndaddress == null) {
        break missingId;
      }

      id = R.id.txt_startaddress;
      TextView txtStartaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtStartaddress == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView is cast both here and into llYourPlan, so getRoot() and llYourPlan refer to one
      // object. Changing the root type in the layout breaks both casts.
      return new ItemDepartListBinding((ConstraintLayout) rootView, imgCar, llYourPlan, textView4,
          textView5, txtEndaddress, txtStartaddress, txtTime);
    }
    // The name reported is that of the first ID that failed. For example, if txt_endaddress is
    // absent, id still holds R.id.txt_endaddress when control reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
