/*
 * Binds the time_picker_holo layout, whose hour, min and sec NumberPicker views and the pickers
 * container are inflated straight into a caller-supplied parent. Unlike the other bindings here,
 * there is no parentless inflate. The layout's views become children of parent, so parent itself
 * is the binding's root, typed as a plain View.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.numberpicker.NumberPicker;

public final class TimePickerHoloBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPicker hour;

  @NonNull
  public final NumberPicker min;

  @NonNull
  public final LinearLayout pickers;

  @NonNull
  public final NumberPicker sec;

  private TimePickerHoloBinding(@NonNull View rootView, @NonNull NumberPicker hour,
      @NonNull NumberPicker min, @NonNull LinearLayout pickers, @NonNull NumberPicker sec) {
    this.rootView = rootView;
    this.hour = hour;
    this.min = min;
    this.pickers = pickers;
    this.sec = sec;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerHoloBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument at run time. This check makes a null
    // parent fail immediately, with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind below is therefore run
    // on parent rather than on a returned root.
    inflater.inflate(R.layout.time_picker_holo, parent);
    return bind(parent);
  }

  @NonNull
  public static TimePickerHoloBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hour;
      NumberPicker hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      NumberPicker min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.pickers;
      LinearLayout pickers = ViewBindings.findChildViewById(rootView, id);
      if (pickers == null) {
        break missingId;
      }

      id = R.id.sec;
      NumberPicker sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      // rootView is kept uncast, so this bind accepts any View that contains all four ids,
      // whatever its own class.
      return new TimePickerHoloBinding(rootView, hour, min, pickers, sec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
