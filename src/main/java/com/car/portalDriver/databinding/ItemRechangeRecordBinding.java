/*
 * Binds the item_rechange_record layout, whose LinearLayout root holds a pay-status image, text
 * views for meal, time and type, and a checkbox. Both inflate methods end in bind, which resolves
 * children in the order img_pay_status, meal, state, time, type. Bind stops at the first id it
 * cannot find and reports it by resource name.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemRechangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPayStatus;

  @NonNull
  public final TextView meal;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CheckBox state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public static ItemRechangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below does, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rechange_record, parent, false);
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

  private ItemRechangeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPayStatus,
      @NonNull TextView meal, @NonNull LinearLayout parent, @NonNull CheckBox state,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.imgPayStatus = imgPayStatus;
    this.meal = meal;
    this.parent = parent;
    this.state = state;
    this.time = time;
    this.type = type;
  }

  @NonNull
  public static ItemRechangeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched below the root, not at the root itself. Any one missing child exits
    // the block, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.img_pay_status;
      ImageView imgPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPayStatus == null) {
        break missingId;
      }

      id = R.id.meal;
      TextView meal = ViewBindings.findChildViewById(rootView, id);
      if (meal == null) {
        break missingId;
      }

      // The parent field is the root, cast rather than looked up, so it cannot be missing, and
      // binding.parent is the same object as getRoot().
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.state;
      CheckBox state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The time id is taken from the butterknife library's R class rather than the app's own R.
      // The layout's time view must therefore carry that id, or bind throws with that name.
      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemRechangeRecordBinding((LinearLayout) rootView, imgPayStatus, meal, parent,
          state, time, type);
    }
    // getResourceName converts the int id into its readable resource name, so the message shows
    // the id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
