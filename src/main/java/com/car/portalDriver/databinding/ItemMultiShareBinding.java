/*
 * Binds the multi-share list item, a LinearLayout root with six text views for distance, start and
 * end city and district, and a share description. inflate delegates to bind, which finds those
 * children in a fixed order. bind either builds the holder or reports the first missing child by
 * resource name through a NullPointerException. Fields are final and public, so callers write text
 * straight into the found views.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemMultiShareBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtEndCity;

  @NonNull
  public final TextView txtEndDistrct;

  @NonNull
  public final TextView txtShareDesc;

  @NonNull
  public final TextView txtStartCity;

  @NonNull
  public final TextView txtStartDistrct;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private ItemMultiShareBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDistance,
      @NonNull TextView txtEndCity, @NonNull TextView txtEndDistrct, @NonNull TextView txtShareDesc,
      @NonNull TextView txtStartCity, @NonNull TextView txtStartDistrct) {
    this.rootView = rootView;
    this.txtDistance = txtDistance;
    this.txtEndCity = txtEndCity;
    this.txtEndDistrct = txtEndDistrct;
    this.txtShareDesc = txtShareDesc;
    this.txtStartCity = txtStartCity;
    this.txtStartDistrct = txtStartDistrct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are not applied and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the inflater returns the item root, which bind needs; attaching,
    // when asked for, happens below.
    View root = inflater.inflate(R.layout.item_multi_share, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both txtEndDistrct and txtShareDesc are absent, only txtEndDistrct is reported,
   * because the block is left at the first failed lookup.
   */
  @NonNull
  public static ItemMultiShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtEndCity;
      TextView txtEndCity = ViewBindings.findChildViewById(rootView, id);
      if (txtEndCity == null) {
        break missingId;
      }

      id = R.id.txtEndDistrct;
      TextView txtEndDistrct = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDistrct == null) {
        break missingId;
      }

      id = R.id.txtShareDesc;
      TextView txtShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtShareDesc == null) {
        break missingId;
      }

      id = R.id.txtStartCity;
      TextView txtStartCity = ViewBindings.findChildViewById(rootView, id);
      if (txtStartCity == null) {
        break missingId;
      }

      id = R.id.txtStartDistrct;
      TextView txtStartDistrct = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDistrct == null) {
        break missingId;
      }

      return new ItemMultiShareBinding((LinearLayout) rootView, txtDistance, txtEndCity,
          txtEndDistrct, txtShareDesc, txtStartCity, txtStartDistrct);
    }
    // The id still holds the failed lookup's value, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
