/*
 * Binds one row of company_list_item: two TextViews and two ImageViews inside a LinearLayout root.
 * A row is built through inflate or by binding an existing row view. bind checks the four children
 * in a fixed order before building the binding. The llParent field is never looked up by id; it is
 * the root itself.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class CompanyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final ImageView companyHasFocus;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either reach the
   * same view.
   */
  @NonNull
  public final LinearLayout llParent;

  private CompanyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyAddress, @NonNull ImageView companyHasFocus,
      @NonNull ImageView companyLogo, @NonNull TextView companyName,
      @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.companyAddress = companyAddress;
    this.companyHasFocus = companyHasFocus;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A row inflated this way gets no layout params from a container; the three-argument form with
    // a parent and false gets them while still leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_list_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.company_address;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_hasFocus;
      ImageView companyHasFocus = ViewBindings.findChildViewById(rootView, id);
      if (companyHasFocus == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches only below the
      // view it is given and skips that view itself.
      LinearLayout llParent = (LinearLayout) rootView;

      return new CompanyListItemBinding((LinearLayout) rootView, companyAddress, companyHasFocus,
          companyLogo, companyName, llParent);
    }
    // A row missing company_hasFocus and company_name reports company_hasFocus, the earlier of the
    // two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
