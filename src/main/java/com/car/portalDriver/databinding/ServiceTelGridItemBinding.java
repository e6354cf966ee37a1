/*
 * Binds the service_tel_grid_item layout, a RelativeLayout holding an image, a WaterDrop view and
 * two text labels, so code filling a grid cell can reach each view directly. inflate builds the
 * cell and passes it to bind. bind confirms that all four child ids exist before it constructs the
 * binding. Fields are final, so each binding belongs to exactly one inflated cell, and every cell
 * view needs its own binding.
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
import com.car.portalDriver.view.drop.WaterDrop;

public final class ServiceTelGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final WaterDrop messageCounts;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtId;

  private ServiceTelGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDriver,
      @NonNull WaterDrop messageCounts, @NonNull TextView txtDesc, @NonNull TextView txtId) {
    this.rootView = rootView;
    this.imgDriver = imgDriver;
    this.messageCounts = messageCounts;
    this.txtDesc = txtDesc;
    this.txtId = txtId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTelGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTelGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned and cast. Attaching is left to the
    // addView call, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_tel_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTelGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDriver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.messageCounts;
      // The generic lookup casts to the declared variable type. A view with this id that is not a
      // WaterDrop therefore raises ClassCastException here instead of reaching the null check.
      WaterDrop messageCounts = ViewBindings.findChildViewById(rootView, id);
      if (messageCounts == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's top element is one. Any other root
      // type throws here after every child lookup has succeeded.
      return new ServiceTelGridItemBinding((RelativeLayout) rootView, imgDriver, messageCounts,
          txtDesc, txtId);
    }
    // Only reached after a break, when id holds the first missing view. For example, if txtDesc is
    // absent, the message ends with its resource name and txtId is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
