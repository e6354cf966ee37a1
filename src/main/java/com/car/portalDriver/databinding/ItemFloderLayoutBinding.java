/*
 * Binds the item_floder_layout layout to two ImageViews and two TextViews under a LinearLayout
 * root. Both inflate overloads end in bind, which is also the entry point for a view tree that is
 * already inflated. bind resolves every field by id, in declaration order, before the private
 * constructor runs. Any absent id aborts with an exception naming that id, so a binding either
 * holds all four views or is never created. getRoot returns the same root that bind received.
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

/**
 * A view binding class for the layout R.layout.item_floder_layout.
 *
 * Provides access to the views in the inflated layout.
 */
public final class ItemFloderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewFloderImg;

  @NonNull
  public final ImageView imageviewFloderSelect;

  @NonNull
  public final TextView textviewFloderName;

  @NonNull
  public final TextView textviewPhotoNum;

  private ItemFloderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewFloderImg, @NonNull ImageView imageviewFloderSelect,
      @NonNull TextView textviewFloderName, @NonNull TextView textviewPhotoNum) {
    this.rootView = rootView;
    this.imageviewFloderImg = imageviewFloderImg;
    this.imageviewFloderSelect = imageviewFloderSelect;
    this.textviewFloderName = textviewFloderName;
    this.textviewPhotoNum = textviewPhotoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind later casts. The
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_floder_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so the code after the block always knows
    // which view failed. For example, a layout lacking only textview_photo_num gets through three
    // lookups and reports that fourth id.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched even if it carries one of these ids.
      id = R.id.imageview_floder_img;
      ImageView imageviewFloderImg = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFloderImg == null) {
        break missingId;
      }

      id = R.id.imageview_floder_select;
      ImageView imageviewFloderSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFloderSelect == null) {
        break missingId;
      }

      id = R.id.textview_floder_name;
      TextView textviewFloderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewFloderName == null) {
        break missingId;
      }

      id = R.id.textview_photo_num;
      TextView textviewPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhotoNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new ItemFloderLayoutBinding((LinearLayout) rootView, imageviewFloderImg,
          imageviewFloderSelect, textviewFloderName, textviewPhotoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
