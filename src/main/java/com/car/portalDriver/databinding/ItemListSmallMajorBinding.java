/*
 * Binds the small-major list item, whose only required child is the name text view under a
 * LinearLayout root. Both inflate overloads end in bind, which returns the holder or throws a
 * NullPointerException naming the missing id.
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

import com.baidu.navisdk.embed.R;

public final class ItemListSmallMajorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemListSmallMajorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSmallMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its own layout_* attributes are dropped
    // until a caller supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSmallMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always gets the layout's root rather than
    // the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.car.portalDriver.R.layout.item_list_small_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSmallMajorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when tv_name was found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemListSmallMajorBinding((LinearLayout) rootView, tvName);
    }
    // Resolves the numeric id to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
