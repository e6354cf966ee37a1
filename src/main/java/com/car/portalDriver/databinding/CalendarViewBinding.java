/*
 * Binds the calendar_view layout: a LinearLayout root holding a day-names row, a divider image, a
 * month-name label and a ListView. inflate builds the tree, and bind resolves each child by ID in
 * field order, failing at the first absent one. The resulting object is immutable. Its fields keep
 * the same view instances for as long as the binding is held, so callers can read them repeatedly
 * instead of searching the tree again.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvDayNames;

  @NonNull
  public final ImageView cvDivider;

  @NonNull
  public final TextView cvMonthName;

  /**
   * Bound through the platform ID android.R.id.list rather than an app ID, so the layout must
   * declare its ListView with that framework ID for the lookup to succeed.
   */
  @NonNull
  public final ListView list;

  private CalendarViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvDayNames,
      @NonNull ImageView cvDivider, @NonNull TextView cvMonthName, @NonNull ListView list) {
    this.rootView = rootView;
    this.cvDayNames = cvDayNames;
    this.cvDivider = cvDivider;
    this.cvMonthName = cvMonthName;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params,
    // while the actual add is left to the explicit branch below.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run inside the labelled block. A break jumps past the return straight to the
      // error path, with id set to the first missing view.
      id = R.id.cv_daynames;
      LinearLayout cvDayNames = ViewBindings.findChildViewById(rootView, id);
      if (cvDayNames == null) {
        break missingId;
      }

      id = R.id.cv_divider;
      ImageView cvDivider = ViewBindings.findChildViewById(rootView, id);
      if (cvDivider == null) {
        break missingId;
      }

      id = R.id.cv_month_name;
      TextView cvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthName == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new CalendarViewBinding((LinearLayout) rootView, cvDayNames, cvDivider, cvMonthName,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
