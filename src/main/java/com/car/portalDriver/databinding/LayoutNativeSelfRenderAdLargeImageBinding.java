/*
 * Binds the views of the large-image self-render ad layout, whose root is a
 * NativeSelfRenderAdContainer, so callers get typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind. Code that already holds an inflated root can call bind directly.
 * bind checks each required child in a fixed order and, if one is missing, throws with that id's
 * resource name.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.open.ad.polyunion.view.NativeSelfRenderAdContainer;

public final class LayoutNativeSelfRenderAdLargeImageBinding implements ViewBinding {
  @NonNull
  private final NativeSelfRenderAdContainer rootView;

  @NonNull
  public final ImageView adCloseBtn;

  /**
   * This is the same object as rootView: bind assigns the root to both, so getRoot() and
   * adContainer are interchangeable.
   */
  @NonNull
  public final NativeSelfRenderAdContainer adContainer;

  @NonNull
  public final TextView adLogo;

  @NonNull
  public final ImageView largeImage;

  private LayoutNativeSelfRenderAdLargeImageBinding(@NonNull NativeSelfRenderAdContainer rootView,
      @NonNull ImageView adCloseBtn, @NonNull NativeSelfRenderAdContainer adContainer,
      @NonNull TextView adLogo, @NonNull ImageView largeImage) {
    this.rootView = rootView;
    this.adCloseBtn = adCloseBtn;
    this.adContainer = adContainer;
    this.adLogo = adLogo;
    this.largeImage = largeImage;
  }

  @Override
  @NonNull
  public NativeSelfRenderAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeSelfRenderAdLargeImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This passes a null parent, so the inflated root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeSelfRenderAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added afterwards, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_native_self_render_ad_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeSelfRenderAdLargeImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ad_close_btn;
      ImageView adCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (adCloseBtn == null) {
        break missingId;
      }

      // The root doubles as adContainer. A root of another type throws ClassCastException here,
      // but only after ad_close_btn has been found.
      NativeSelfRenderAdContainer adContainer = (NativeSelfRenderAdContainer) rootView;

      id = R.id.ad_logo;
      TextView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.large_image;
      ImageView largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      return new LayoutNativeSelfRenderAdLargeImageBinding((NativeSelfRenderAdContainer) rootView,
          adCloseBtn, adContainer, adLogo, largeImage);
    }
    // id holds the last id tried. If ad_logo and large_image are both absent, only ad_logo is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
