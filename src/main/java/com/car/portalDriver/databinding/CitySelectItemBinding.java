/*
 * Binds the city_select_item layout, a TextView and a delete ImageView, for one city entry. It has
 * no root view of its own. inflate adds the layout's views straight into the given parent, and
 * bind then searches that parent, so the parent becomes the binding's root.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class CitySelectItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemDeleteImg;

  private CitySelectItemBinding(@NonNull View rootView, @NonNull TextView itemContent,
      @NonNull ImageView itemDeleteImg) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDeleteImg = itemDeleteImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added into it at once; a null parent fails here
    // with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.city_select_item, parent);
    // Binding the parent rather than a newly created view means getRoot returns the same ViewGroup
    // the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static CitySelectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_delete_img;
      ImageView itemDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteImg == null) {
        break missingId;
      }

      return new CitySelectItemBinding(rootView, itemContent, itemDeleteImg);
    }
    // Lookups run item_content first, so a parent with neither child reports item_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
