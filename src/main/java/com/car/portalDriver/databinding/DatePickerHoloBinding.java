/*
 * Binds a LinearLayout-rooted layout holding a CalendarView, a LinearLayout named pickers and
 * three NumberPicker fields. inflate creates the tree from the given layout resource and delegates
 * to bind. bind looks up the five children in a fixed order and builds the instance only when all
 * are present; otherwise it throws before any object exists.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.CalendarView;
import com.car.portalDriver.view.numberpicker.NumberPicker;

public final class DatePickerHoloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final NumberPicker day;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final LinearLayout pickers;

  @NonNull
  public final NumberPicker year;

  @NonNull
  public static DatePickerHoloBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerHoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_picker_holo, parent, false);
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

  private DatePickerHoloBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull NumberPicker day, @NonNull NumberPicker month,
      @NonNull LinearLayout pickers, @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.day = day;
    this.month = month;
    this.pickers = pickers;
    this.year = year;
  }

  @NonNull
  public static DatePickerHoloBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run calendarView, day, month, pickers, then year; if several are missing, only
      // the first in this order appears in the exception.
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.day;
      NumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.pickers;
      LinearLayout pickers = ViewBindings.findChildViewById(rootView, id);
      if (pickers == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new DatePickerHoloBinding((LinearLayout) rootView, calendarView, day, month, pickers,
          year);
    }
    // getResourceName turns the stored int id into its resource name, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
