/*
 * Binds a layout with a ViewPager, a TabLayout and a Toolbar under a LinearLayout root. inflate
 * loads the layout detached, optionally attaches it, and calls bind. bind finds the three children
 * in order and fails on the first absent one. The binding only holds the views. Linking the tabs
 * to the pager is left to the caller.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.baidu.navisdk.embed.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProcommissActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager DetailsFinacialVp;

  @NonNull
  public final TabLayout procommissTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityProcommissActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcommissActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_procommiss_activty, parent, false);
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

  private ActivityProcommissActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager DetailsFinacialVp, @NonNull TabLayout procommissTab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.DetailsFinacialVp = DetailsFinacialVp;
    this.procommissTab = procommissTab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProcommissActivtyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so the error path names the first view that was not found.
    missingId: {
      id = R.id.Details_finacial_vp;
      ViewPager DetailsFinacialVp = ViewBindings.findChildViewById(rootView, id);
      if (DetailsFinacialVp == null) {
        break missingId;
      }

      id = R.id.procommiss_tab;
      TabLayout procommissTab = ViewBindings.findChildViewById(rootView, id);
      if (procommissTab == null) {
        break missingId;
      }

      // The toolbar id is taken from the imported R class. The lookup still searches under
      // rootView like the others.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityProcommissActivtyBinding((LinearLayout) rootView, DetailsFinacialVp,
          procommissTab, toolbar);
    }
    // This runs only after a break, and it converts the failing id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
