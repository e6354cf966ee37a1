/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes six required child views as
 * final fields. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Callers keep the binding, reach the views through
 * its fields and use getRoot for the view to attach or show.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class DriverFocusComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout Apptooler;

  @NonNull
  public final LinearLayout focusComLay;

  @NonNull
  public final MaterialButton focusComSub;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNotData;

  private DriverFocusComBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout Apptooler,
      @NonNull LinearLayout focusComLay, @NonNull MaterialButton focusComSub,
      @NonNull ImageView imgSearch, @NonNull Toolbar toolbar, @NonNull TextView txtNotData) {
    this.rootView = rootView;
    this.Apptooler = Apptooler;
    this.focusComLay = focusComLay;
    this.focusComSub = focusComSub;
    this.imgSearch = imgSearch;
    this.toolbar = toolbar;
    this.txtNotData = txtNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverFocusComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverFocusComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout root and not the parent;
    // the parent, if given, only supplies layout params. Passing attachToParent true with a null
    // parent makes the addView call below fail.
    View root = inflater.inflate(R.layout.driver_focus_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverFocusComBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.Apptooler;
      AppBarLayout Apptooler = ViewBindings.findChildViewById(rootView, id);
      if (Apptooler == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout focusComLay = ViewBindings.findChildViewById(rootView, id);
      if (focusComLay == null) {
        break missingId;
      }

      id = R.id.focus_com_sub;
      MaterialButton focusComSub = ViewBindings.findChildViewById(rootView, id);
      if (focusComSub == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // This id comes from the imported R class instead of a numeric literal. If it is absent from
      // the inflated layout, the result is the same exception as for any other missing view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.notData;
      TextView txtNotData = ViewBindings.findChildViewById(rootView, id);
      if (txtNotData == null) {
        break missingId;
      }

      return new DriverFocusComBinding((LinearLayout) rootView, Apptooler, focusComLay,
          focusComSub, imgSearch, toolbar, txtNotData);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if the first three views are found but imgSearch is not, the message names
    // imgSearch's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
