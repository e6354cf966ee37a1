/*
 * Binds the item_history_city layout, a LinearLayout root holding one TextView. inflate creates
 * the tree and passes its root to bind, which finds the text view or throws, then wraps both in a
 * new binding.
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

/**
 * A view binding class for the layout R.layout.item_history_city.
 *
 * Provides access to the views in the inflated layout.
 */
public final class ItemHistoryCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHistoryCity;

  private ItemHistoryCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHistoryCity) {
    this.rootView = rootView;
    this.txtHistoryCity = txtHistoryCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent. That root is what bind
    // needs to cast, and adding it to parent is done separately.
    View root = inflater.inflate(R.layout.item_history_city, parent, false);
    // Only valid with a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCityBinding bind(@NonNull View rootView) {
    // With a single required view, the id is named directly in the error path instead of being
    // tracked through a labeled block.
    TextView txtHistoryCity = ViewBindings.findChildViewById(rootView, R.id.txt_history_city);
    if (txtHistoryCity == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_history_city);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This cast fails with ClassCastException if the layout's root is not a LinearLayout.
    return new ItemHistoryCityBinding((LinearLayout) rootView, txtHistoryCity);
  }
}
