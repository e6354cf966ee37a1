/*
 * Binds the small-image self-render ad layout, rooted in a NativeSelfRenderAdContainer. Besides
 * plain views, it wraps two included sub-layouts, the download area and the top bar, in their own
 * binding classes. bind finds each child root by id and hands it to that class's bind. Both
 * inflate overloads funnel into bind, which checks children in a fixed order and throws with the
 * first missing id's resource name.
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

public final class LayoutNativeSelfRenderAdSmallImageBinding implements ViewBinding {
  @NonNull
  private final NativeSelfRenderAdContainer rootView;

  @NonNull
  public final ImageView adCloseBtn;

  /**
   * This is the same object as rootView. bind assigns the root to both.
   */
  @NonNull
  public final NativeSelfRenderAdContainer adContainer;

  @NonNull
  public final TextView adDesc2;

  @NonNull
  public final TextView adLogo;

  /**
   * This is a nested binding built over the ad_small_image_download child. Views inside that
   * sub-layout are reached through it, not as fields of this class.
   */
  @NonNull
  public final LayoutNativeSalfRenderDownloadBinding adSmallImageDownload;

  @NonNull
  public final ImageView smallImage;

  /**
   * This is a nested binding over the top_bar child, built by
   * LayoutNativeSelfRenderAdHeadBinding.bind.
   */
  @NonNull
  public final LayoutNativeSelfRenderAdHeadBinding topBar;

  private LayoutNativeSelfRenderAdSmallImageBinding(@NonNull NativeSelfRenderAdContainer rootView,
      @NonNull ImageView adCloseBtn, @NonNull NativeSelfRenderAdContainer adContainer,
      @NonNull TextView adDesc2, @NonNull TextView adLogo,
      @NonNull LayoutNativeSalfRenderDownloadBinding adSmallImageDownload,
      @NonNull ImageView smallImage, @NonNull LayoutNativeSelfRenderAdHeadBinding topBar) {
    this.rootView = rootView;
    this.adCloseBtn = adCloseBtn;
    this.adContainer = adContainer;
    this.adDesc2 = adDesc2;
    this.adLogo = adLogo;
    this.adSmallImageDownload = adSmallImageDownload;
    this.smallImage = smallImage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public NativeSelfRenderAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeSelfRenderAdSmallImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the single-argument form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeSelfRenderAdSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_native_self_render_ad_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeSelfRenderAdSmallImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ad_close_btn;
      ImageView adCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (adCloseBtn == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after ad_close_btn is found but
      // before the other children are checked.
      NativeSelfRenderAdContainer adContainer = (NativeSelfRenderAdContainer) rootView;

      id = R.id.ad_desc_2;
      TextView adDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (adDesc2 == null) {
        break missingId;
      }

      id = R.id.ad_logo;
      TextView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_small_image_download;
      View adSmallImageDownload = ViewBindings.findChildViewById(rootView, id);
      if (adSmallImageDownload == null) {
        break missingId;
      }
      // The found child is passed to the nested class's bind before small_image is looked up, so
      // anything that call raises ends this bind early.
      LayoutNativeSalfRenderDownloadBinding binding_adSmallImageDownload = LayoutNativeSalfRenderDownloadBinding.bind(adSmallImageDownload);

      id = R.id.small_image;
      ImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // top_bar is the last child checked. The nested head binding is built only after all other
      // required children have been found.
      LayoutNativeSelfRenderAdHeadBinding binding_topBar = LayoutNativeSelfRenderAdHeadBinding.bind(topBar);

      return new LayoutNativeSelfRenderAdSmallImageBinding((NativeSelfRenderAdContainer) rootView,
          adCloseBtn, adContainer, adDesc2, adLogo, binding_adSmallImageDownload, smallImage,
          binding_topBar);
    }
    // Checks run in the order ad_close_btn, ad_desc_2, ad_logo, ad_small_image_download,
    // small_image, top_bar. With ad_desc_2 and small_image both missing, the message names only
    // ad_desc_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
