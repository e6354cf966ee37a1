/*
 * Holds typed references to the two buttons, the DatePicker and the title TextView of one inflated
 * layout whose root is a LinearLayout. Callers either call inflate, which builds the view tree and
 * hands it to bind, or call bind directly on a tree they already have. Both paths end in the
 * private constructor, so a returned instance always has every field set.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.dialog.DatePicker;

public final class DateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDatetimeCancel;

  @NonNull
  public final Button btnDatetimeSure;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it;
    // attaching is left to the next step, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.date_layout, parent, false);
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

  private DateLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnDatetimeCancel,
      @NonNull Button btnDatetimeSure, @NonNull DatePicker datePicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDatetimeCancel = btnDatetimeCancel;
    this.btnDatetimeSure = btnDatetimeSure;
    this.datePicker = datePicker;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view that was not found, and the message below reports that view.
    missingId: {
      id = R.id.btn_cancel;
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
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DateLayoutBinding((LinearLayout) rootView, btnDatetimeCancel, btnDatetimeSure,
          datePicker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
