/*
 * Wraps the item_reason layout so callers reach its radio button and text view through typed
 * fields instead of repeated lookups. Either inflate method builds the views and passes the root
 * to bind, or bind is called directly on a view that already exists. Bind looks up each child by
 * id and throws on the first one it cannot find.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbRadioButton;

  @NonNull
  public final TextView tvCheckText;

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater can still use parent for layout params
    // while the attach happens explicitly below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemReasonBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbRadioButton,
      @NonNull TextView tvCheckText) {
    this.rootView = rootView;
    this.rbRadioButton = rbRadioButton;
    this.tvCheckText = tvCheckText;
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps to the same error path after this block. Because id always holds
    // the last id tried, the exception names exactly the child that was missing.
    missingId: {
      id = R.id.rb_radio_button;
      RadioButton rbRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rbRadioButton == null) {
        break missingId;
      }

      id = R.id.tvCheckText;
      TextView tvCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a LinearLayout.
      return new ItemReasonBinding((LinearLayout) rootView, rbRadioButton, tvCheckText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
