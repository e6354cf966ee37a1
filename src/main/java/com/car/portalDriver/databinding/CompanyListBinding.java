/*
 * Exposes the two working views of company_list, a ListView and a SmartRefreshLayout
 * pull-to-refresh container, as fields of a binding rooted in a LinearLayout. Each inflate path
 * ends in bind, which fails fast if either view is absent. Once a binding exists, both fields are
 * non-null.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView companyListview;

  @NonNull
  public final SmartRefreshLayout srlCompany;

  private CompanyListBinding(@NonNull LinearLayout rootView, @NonNull ListView companyListview,
      @NonNull SmartRefreshLayout srlCompany) {
    this.rootView = rootView;
    this.companyListview = companyListview;
    this.srlCompany = srlCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ListView is checked before the refresh layout, so a layout lacking both reports
      // company_listview.
      id = R.id.company_listview;
      ListView companyListview = ViewBindings.findChildViewById(rootView, id);
      if (companyListview == null) {
        break missingId;
      }

      id = R.id.srl_company;
      SmartRefreshLayout srlCompany = ViewBindings.findChildViewById(rootView, id);
      if (srlCompany == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CompanyListBinding((LinearLayout) rootView, companyListview, srlCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
