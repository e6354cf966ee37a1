/*
 * Binds the item_commoun_city row, a LinearLayout holding one subscribe-city TextView. inflate
 * builds the root and delegates to bind, and bind can also wrap a root inflated elsewhere. Because
 * there is a single child, bind checks it inline and throws at once if it is absent.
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

public final class ItemCommounCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSubscribeCity;

  private ItemCommounCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSubscribeCity) {
    this.rootView = rootView;
    this.txtSubscribeCity = txtSubscribeCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommounCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are applied and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommounCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; addView is the single attach point and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_commoun_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommounCityBinding bind(@NonNull View rootView) {
    // A missing view produces a NullPointerException whose message holds the resource name of
    // txt_subscribe_city.
    int id = R.id.txt_subscribe_city;
    TextView txtSubscribeCity = ViewBindings.findChildViewById(rootView, id);
    if (txtSubscribeCity == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires a LinearLayout root; any other type throws ClassCastException.
    return new ItemCommounCityBinding((LinearLayout) rootView, txtSubscribeCity);
  }
}
