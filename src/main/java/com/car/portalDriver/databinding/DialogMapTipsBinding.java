/*
 * Binds the service site tip dialog layout: name, address, description, phone, navigation, picture and close.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

@SuppressWarnings("unused")
public final class DialogMapTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView siteAddress;

  @NonNull
  public final TextView siteDesc;

  @NonNull
  public final TextView siteTel;

  @NonNull
  public final TextView siteLocation;

  @NonNull
  public final ImageView siteImage;

  @NonNull
  public final TextView close;

  @NonNull
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogMapTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView siteName, @NonNull TextView siteAddress, @NonNull TextView siteDesc, @NonNull TextView siteTel, @NonNull TextView siteLocation, @NonNull ImageView siteImage, @NonNull TextView close) {
    this.rootView = rootView;
    this.siteName = siteName;
    this.siteAddress = siteAddress;
    this.siteDesc = siteDesc;
    this.siteTel = siteTel;
    this.siteLocation = siteLocation;
    this.siteImage = siteImage;
    this.close = close;
  }

  @NonNull
  public static DialogMapTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.siteName;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.siteAddress;
      TextView siteAddress = ViewBindings.findChildViewById(rootView, id);
      if (siteAddress == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      TextView siteDesc = ViewBindings.findChildViewById(rootView, id);
      if (siteDesc == null) {
        break missingId;
      }

      id = R.id.siteTel;
      TextView siteTel = ViewBindings.findChildViewById(rootView, id);
      if (siteTel == null) {
        break missingId;
      }

      id = R.id.siteLocation;
      TextView siteLocation = ViewBindings.findChildViewById(rootView, id);
      if (siteLocation == null) {
        break missingId;
      }

      id = R.id.siteImage;
      ImageView siteImage = ViewBindings.findChildViewById(rootView, id);
      if (siteImage == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new DialogMapTipsBinding((LinearLayout) rootView, siteName, siteAddress, siteDesc, siteTel, siteLocation, siteImage, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
