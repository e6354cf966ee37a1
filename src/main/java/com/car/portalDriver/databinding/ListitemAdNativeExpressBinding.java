/*
 * Binds a list item layout for an express ad, rooted in a RelativeLayout. The root is also exposed
 * as adExpressContainer, alongside a FrameLayout and a TextView found by id. Both inflate
 * overloads end in bind. bind checks the two children in order and throws with the first missing
 * id's resource name.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ListitemAdNativeExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout adExpressContainer;

  @NonNull
  public final FrameLayout ivListitemExpress;

  @NonNull
  public final TextView mAdSource;

  private ListitemAdNativeExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adExpressContainer, @NonNull FrameLayout ivListitemExpress,
      @NonNull TextView mAdSource) {
    this.rootView = rootView;
    this.adExpressContainer = adExpressContainer;
    this.ivListitemExpress = ivListitemExpress;
    this.mAdSource = mAdSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.listitem_ad_native_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdNativeExpressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root itself is adExpressContainer. A root that is not a RelativeLayout throws
      // ClassCastException before either child lookup.
      RelativeLayout adExpressContainer = (RelativeLayout) rootView;

      id = R.id.iv_listitem_express;
      FrameLayout ivListitemExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemExpress == null) {
        break missingId;
      }

      id = R.id.m_ad_source;
      TextView mAdSource = ViewBindings.findChildViewById(rootView, id);
      if (mAdSource == null) {
        break missingId;
      }

      return new ListitemAdNativeExpressBinding((RelativeLayout) rootView, adExpressContainer,
          ivListitemExpress, mAdSource);
    }
    // iv_listitem_express is checked before m_ad_source, so if both are missing, only
    // iv_listitem_express is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
