/*
 * Binds a LinearLayout list line holding two CustomTextView children, one for a date and time and
 * one for info text. The inflate overloads create the line and hand its root to bind. bind looks
 * up dateTimeTxt first, then infoTxt. It stops at the first child that is missing and throws a
 * NullPointerException naming that child's id. A binding exists only when both children are
 * present, so both fields are always non-null.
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
import com.car.portalDriver.view.CustomTextView;

@SuppressWarnings("unused")
public final class PersonLogisticsInfoItemLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView dateTimeTxt;

  @NonNull
  public final CustomTextView infoTxt;

  @NonNull
  public static PersonLogisticsInfoItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, giving a root that is not yet placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLogisticsInfoItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; bind needs the inflated root, which an attaching inflate would
    // replace with the parent.
    View root = inflater.inflate(R.layout.person_logistics_info_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private PersonLogisticsInfoItemLineBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dateTimeTxt, @NonNull CustomTextView infoTxt) {
    this.rootView = rootView;
    this.dateTimeTxt = dateTimeTxt;
    this.infoTxt = infoTxt;
  }

  @NonNull
  public static PersonLogisticsInfoItemLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before infoTxt, so if both are missing, the error names date_time_txt.
      CustomTextView dateTimeTxt = ViewBindings.findChildViewById(rootView, R.id.date_time_txt);
      if (dateTimeTxt == null) {
        id = R.id.date_time_txt;
        break missingId;
      }

      CustomTextView infoTxt = ViewBindings.findChildViewById(rootView, R.id.info_txt);
      if (infoTxt == null) {
        id = R.id.info_txt;
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails here rather than with the
      // missing-view message.
      return new PersonLogisticsInfoItemLineBinding((LinearLayout) rootView, dateTimeTxt, infoTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
