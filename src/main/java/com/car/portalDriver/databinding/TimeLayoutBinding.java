/*
 * Binds the time_layout layout, a LinearLayout holding a title, a TimePicker and two buttons, as
 * final fields. inflate builds the tree and bind checks each child id in turn. A successful bind
 * always yields all four views, and a failed one throws with the name of the first missing id.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class TimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDatetimeCancel;

  @NonNull
  public final Button btnDatetimeSure;

  /**
   * Note the field type: the view behind the datePicker id is a TimePicker, and bind looks it up
   * as one.
   */
  @NonNull
  public final TimePicker datePicker;

  @NonNull
  public final TextView tvTitle;

  private TimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnDatetimeCancel,
      @NonNull Button btnDatetimeSure, @NonNull TimePicker datePicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDatetimeCancel = btnDatetimeCancel;
    this.btnDatetimeSure = btnDatetimeSure;
    this.datePicker = datePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the LinearLayout root that bind casts.
    // Attachment happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_datetime_cancel;
      Button btnDatetimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDatetimeCancel == null) {
        break missingId;
      }

      id = R.id.btn_datetime_sure;
      Button btnDatetimeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDatetimeSure == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // The lookup result is cast to TimePicker. If the layout's datePicker view were a different
      // widget class, this line would throw ClassCastException instead of breaking to the error
      // path.
      TimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TimeLayoutBinding((LinearLayout) rootView, btnDatetimeCancel, btnDatetimeSure,
          datePicker, tvTitle);
    }
    // id still holds whichever of the four ids failed first. For example, a missing tvTitle yields
    // a message ending in its package:id/tvTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
