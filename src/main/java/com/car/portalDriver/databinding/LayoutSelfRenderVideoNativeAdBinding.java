/*
 * Binds the self-render video ad layout, whose root is a NativeSelfRenderAdContainer. The close
 * button, logo and RelativeLayout video container are exposed directly, and the included download
 * area is exposed as a nested LayoutNativeSalfRenderDownloadBinding. The inflate overloads always
 * end in bind. bind looks up each required child in order and throws with the first missing id's
 * resource name.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.open.ad.polyunion.view.NativeSelfRenderAdContainer;

public final class LayoutSelfRenderVideoNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeSelfRenderAdContainer rootView;

  @NonNull
  public final ImageView adCloseBtn;

  /**
   * This is the same object as rootView. bind assigns the root to both.
   */
  @NonNull
  public final NativeSelfRenderAdContainer adContainer;

  /**
   * This is a nested binding over the ad_group_image_download child. Views inside it are reached
   * through it, not as fields here.
   */
  @NonNull
  public final LayoutNativeSalfRenderDownloadBinding adGroupImageDownload;

  @NonNull
  public final TextView adLogo;

  /**
   * This is the RelativeLayout found by the video_container id.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  private LayoutSelfRenderVideoNativeAdBinding(@NonNull NativeSelfRenderAdContainer rootView,
      @NonNull ImageView adCloseBtn, @NonNull NativeSelfRenderAdContainer adContainer,
      @NonNull LayoutNativeSalfRenderDownloadBinding adGroupImageDownload,
      @NonNull TextView adLogo, @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.adCloseBtn = adCloseBtn;
    this.adContainer = adContainer;
    this.adGroupImageDownload = adGroupImageDownload;
    this.adLogo = adLogo;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public NativeSelfRenderAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelfRenderVideoNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the caller adds the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelfRenderVideoNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_self_render_video_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelfRenderVideoNativeAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ad_close_btn;
      ImageView adCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (adCloseBtn == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after ad_close_btn has been found.
      NativeSelfRenderAdContainer adContainer = (NativeSelfRenderAdContainer) rootView;

      id = R.id.ad_group_image_download;
      View adGroupImageDownload = ViewBindings.findChildViewById(rootView, id);
      if (adGroupImageDownload == null) {
        break missingId;
      }
      // The nested bind runs before ad_logo and video_container are looked up, so anything it
      // raises stops this bind first.
      LayoutNativeSalfRenderDownloadBinding binding_adGroupImageDownload = LayoutNativeSalfRenderDownloadBinding.bind(adGroupImageDownload);

      id = R.id.ad_logo;
      TextView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new LayoutSelfRenderVideoNativeAdBinding((NativeSelfRenderAdContainer) rootView,
          adCloseBtn, adContainer, binding_adGroupImageDownload, adLogo, videoContainer);
    }
    // Order is ad_close_btn, ad_group_image_download, ad_logo, video_container. If the last two
    // are missing, only ad_logo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
