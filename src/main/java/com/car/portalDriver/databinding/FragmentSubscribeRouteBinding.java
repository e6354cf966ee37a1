/*
 * Wraps the fragment_subscribe_route layout with typed references to its root RelativeLayout and
 * seven child views. inflate always inflates detached, optionally adds the root to the parent,
 * then passes the root to bind. bind looks up each required child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. It keeps no dirty
 * state and has no variables, unlike the data-binding classes beside it.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.widget.SlideRecyclerView;

public final class FragmentSubscribeRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final Button btnTopSubscribe;

  @NonNull
  public final ImageView imgSilence;

  @NonNull
  public final LinearLayout llRouteTop;

  @NonNull
  public final SlideRecyclerView mSlideRv;

  @NonNull
  public final TextView txtNullData;

  @NonNull
  public final TextView txtRouteNumber;

  private FragmentSubscribeRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubscribe, @NonNull Button btnTopSubscribe, @NonNull ImageView imgSilence,
      @NonNull LinearLayout llRouteTop, @NonNull SlideRecyclerView mSlideRv,
      @NonNull TextView txtNullData, @NonNull TextView txtRouteNumber) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.btnTopSubscribe = btnTopSubscribe;
    this.imgSilence = imgSilence;
    this.llRouteTop = llRouteTop;
    this.mSlideRv = mSlideRv;
    this.txtNullData = txtNullData;
    this.txtRouteNumber = txtRouteNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false inflate the root without parent layout params and leave it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than the parent,
    // which bind needs; attaching is done by hand next. If attachToParent is true but parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscribe_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeRouteBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup writes its id into id before searching. A break
    // therefore leaves id holding the first missing view's id for the error below, and later views
    // are not searched.
    missingId: {
      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_top_subscribe;
      Button btnTopSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnTopSubscribe == null) {
        break missingId;
      }

      id = R.id.img_silence;
      ImageView imgSilence = ViewBindings.findChildViewById(rootView, id);
      if (imgSilence == null) {
        break missingId;
      }

      id = R.id.ll_route_top;
      LinearLayout llRouteTop = ViewBindings.findChildViewById(rootView, id);
      if (llRouteTop == null) {
        break missingId;
      }

      id = R.id.mSlideRv;
      SlideRecyclerView mSlideRv = ViewBindings.findChildViewById(rootView, id);
      if (mSlideRv == null) {
        break missingId;
      }

      id = R.id.txt_null_data;
      TextView txtNullData = ViewBindings.findChildViewById(rootView, id);
      if (txtNullData == null) {
        break missingId;
      }

      id = R.id.txt_route_number;
      TextView txtRouteNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSubscribeRouteBinding((RelativeLayout) rootView, btnSubscribe,
          btnTopSubscribe, imgSilence, llRouteTop, mSlideRv, txtNullData, txtRouteNumber);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
