/*
 * View binding for the electronic policy layout: the web view the policy PDF is shown in.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityElectronicInsureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvInsurePdf;

  private ActivityElectronicInsureBinding(@NonNull LinearLayout rootView, @NonNull WebView wvInsurePdf) {
    this.rootView = rootView;
    this.wvInsurePdf = wvInsurePdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electronic_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicInsureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wvInsurePdf;
      WebView wvInsurePdf = ViewBindings.findChildViewById(rootView, id);
      if (wvInsurePdf == null) {
        break missingId;
      }

      return new ActivityElectronicInsureBinding((LinearLayout) rootView, wvInsurePdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
