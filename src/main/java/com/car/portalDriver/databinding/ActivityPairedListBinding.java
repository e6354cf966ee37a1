/*
 * Binds the activity_paired_list layout: a drop-down image, a material TabLayout and a ViewPager,
 * all under a LinearLayout root. inflate passes the freshly inflated root to bind. bind finds the
 * three children by id in order and constructs the binding only when all exist, so callers can use
 * the fields without null checks.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.car.portalDriver.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPairedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imOrderDropDown;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityPairedListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imOrderDropDown, @NonNull TabLayout tabOrder,
      @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.imOrderDropDown = imOrderDropDown;
    this.tabOrder = tabOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs. Attaching, when requested, is done afterwards with addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_paired_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break carries the missing view's id out of the block. For
    // example, with tabOrder absent, id is R.id.tabOrder and vpOrder is never searched.
    missingId: {
      id = R.id.imOrderDropDown;
      ImageView imOrderDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imOrderDropDown == null) {
        break missingId;
      }

      id = R.id.tabOrder;
      TabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.vpOrder;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      return new ActivityPairedListBinding((LinearLayout) rootView, imOrderDropDown, tabOrder,
          vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
