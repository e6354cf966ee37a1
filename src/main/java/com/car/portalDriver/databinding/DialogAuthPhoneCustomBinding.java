/*
 * Inflates the dialog_auth_phone_custom layout and holds typed references to its RelativeLayout
 * root, one ImageView and one TextView. Both inflate overloads end in bind. bind looks up each
 * required child by id and throws if one is absent, so a returned binding has every child field
 * set.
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

public final class DialogAuthPhoneCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView other;

  @NonNull
  public static DialogAuthPhoneCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthPhoneCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the return value is the layout's own root, which bind
    // casts. Parent, if given, still supplies layout params, and the root is added to it only when
    // asked. Parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auth_phone_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogAuthPhoneCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView other) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.other = other;
  }

  @NonNull
  public static DialogAuthPhoneCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      return new DialogAuthPhoneCustomBinding((RelativeLayout) rootView, imgClose, other);
    }
    // id still holds the lookup that failed, so the message names that view; for example, a
    // missing img_close stops the block before other is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
