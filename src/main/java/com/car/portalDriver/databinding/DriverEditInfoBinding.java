/*
 * View binding for the personal-information layout: the alert line, the one-page pager of the
 * information form, the avatar and the submit button.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DriverEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTxtLine;

  @NonNull
  public final ViewPager driverEditViewPager;

  @NonNull
  public final ImageView driverHeader2;

  @NonNull
  public final Button submit;

  private DriverEditInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTxtLine, @NonNull ViewPager driverEditViewPager, @NonNull ImageView driverHeader2, @NonNull Button submit) {
    this.rootView = rootView;
    this.alertTxtLine = alertTxtLine;
    this.driverEditViewPager = driverEditViewPager;
    this.driverHeader2 = driverHeader2;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverEditInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertTxtLine;
      TextView alertTxtLine = ViewBindings.findChildViewById(rootView, id);
      if (alertTxtLine == null) {
        break missingId;
      }

      id = R.id.driverEditViewPager;
      ViewPager driverEditViewPager = ViewBindings.findChildViewById(rootView, id);
      if (driverEditViewPager == null) {
        break missingId;
      }

      id = R.id.driver_header_2;
      ImageView driverHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (driverHeader2 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new DriverEditInfoBinding((LinearLayout) rootView, alertTxtLine, driverEditViewPager, driverHeader2, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
