/*
 * Binds the activity_insurance_list layout to a holder for a Button, a TabLayout and a ViewPager
 * under a LinearLayout root. bind finds them by ID in that order and throws naming the first one
 * missing; inflate reads the layout and delegates to bind.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.car.portalDriver.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInsuranceListBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInsure;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager vpOrder;

  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_insurance_list, parent, false);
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

  private ActivityInsuranceListBinding(@NonNull LinearLayout rootView, @NonNull Button btnInsure,
      @NonNull TabLayout tabOrder, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.btnInsure = btnInsure;
    this.tabOrder = tabOrder;
    this.vpOrder = vpOrder;
  }

  @NonNull
  public static ActivityInsuranceListBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the ID of the missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view whose search fails.
      id = R.id.btn_insure;
      Button btnInsure = ViewBindings.findChildViewById(rootView, id);
      if (btnInsure == null) {
        break missingId;
      }

      id = R.id.tab_order;
      TabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // Only reached after all three lookups returned views.
      return new ActivityInsuranceListBinding((LinearLayout) rootView, btnInsure, tabOrder,
          vpOrder);
    }
    // For example, if vp_order is missing, btn_insure and tab_order are found, the break leaves id
    // at vp_order, and the message ends with id/vp_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
