/*
 * Binds the fragment_ad layout. inflate builds the tree and passes it to bind, which finds the ad
 * container frame and the image by id and wraps them, with the root, in a holder that never
 * changes afterward. A missing view stops binding with a NullPointerException that names the
 * missing view's resource.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class FragmentAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentAdContainer;

  @NonNull
  public final ImageView fragmentAdImg;

  private FragmentAdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentAdContainer, @NonNull ImageView fragmentAdImg) {
    this.rootView = rootView;
    this.fragmentAdContainer = fragmentAdContainer;
    this.fragmentAdImg = fragmentAdImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view. Attachment
    // happens on the next lines only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first null jumps out with id left at the failing resource.
    // So only one missing view is reported, even when both are absent.
    missingId: {
      id = R.id.fragment_ad_container;
      FrameLayout fragmentAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdContainer == null) {
        break missingId;
      }

      id = R.id.fragment_ad_img;
      ImageView fragmentAdImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdImg == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new FragmentAdBinding((LinearLayout) rootView, fragmentAdContainer, fragmentAdImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
