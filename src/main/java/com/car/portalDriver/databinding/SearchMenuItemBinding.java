/*
 * View binding for a small item layout with a RelativeLayout root holding an icon and a text view.
 * inflate creates the tree and optionally attaches it. bind checks that both children exist before
 * wrapping them, and throws with the first missing id otherwise.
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

import butterknife.R;

public final class SearchMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvEdit;

  private SearchMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, which bind later casts to
    // RelativeLayout. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The icon id is read from the R class imported from another package. If the icon is absent,
      // tvEdit is never looked up and the exception names the icon's id.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The fields are set only here, after both lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new SearchMenuItemBinding((RelativeLayout) rootView, icon, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
