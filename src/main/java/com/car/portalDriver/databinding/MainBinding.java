/*
 * Binds a layout whose LinearLayout root holds a FloatingActionButton, a CustomScrollViewPager, a
 * BottomNavigationView, a FrameLayout and a TextView. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind. bind checks all five children in order and either
 * builds the binding or throws, naming the first one absent.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.widget.CustomScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CustomScrollViewPager homepager;

  @NonNull
  public final BottomNavigationView mBottom;

  @NonNull
  public final FrameLayout mainBottomLayout;

  @NonNull
  public final TextView mainClick;

  private MainBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull CustomScrollViewPager homepager, @NonNull BottomNavigationView mBottom,
      @NonNull FrameLayout mainBottomLayout, @NonNull TextView mainClick) {
    this.rootView = rootView;
    this.fab = fab;
    this.homepager = homepager;
    this.mBottom = mBottom;
    this.mainBottomLayout = mainBottomLayout;
    this.mainClick = mainClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // main layout resource
    View root = inflater.inflate(R.layout.main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the last lookup attempted, so after a break it names the view that was
    // not found. For example, if fab is present but homepager is not, id is 2131298849 when the
    // block exits.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.homepager;
      // findChildViewById returns a generic view that is cast at this assignment, so the view with
      // this ID must be a CustomScrollViewPager or a subclass; any other widget throws
      // ClassCastException here.
      CustomScrollViewPager homepager = ViewBindings.findChildViewById(rootView, id);
      if (homepager == null) {
        break missingId;
      }

      id = R.id.m_Bottom;
      BottomNavigationView mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.main_bottom_layout;
      FrameLayout mainBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomLayout == null) {
        break missingId;
      }

      id = R.id.main_click;
      TextView mainClick = ViewBindings.findChildViewById(rootView, id);
      if (mainClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new MainBinding((LinearLayout) rootView, fab, homepager, mBottom, mainBottomLayout,
          mainClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
