/*
 * Binds the item_district_poiinfo row, a LinearLayout with a district text view and a title text
 * view. Both inflate overloads create the root and pass it to bind, and bind also accepts a root
 * inflated elsewhere. bind looks up the two children in order and leaves the labelled block at the
 * first null. The ID saved at that point is then turned into a resource name for the exception.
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

public final class ItemDistrictPoiinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView districtItemText;

  @NonNull
  public final TextView districtItemTextTitle;

  private ItemDistrictPoiinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView districtItemText, @NonNull TextView districtItemTextTitle) {
    this.rootView = rootView;
    this.districtItemText = districtItemText;
    this.districtItemTextTitle = districtItemTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrictPoiinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent LayoutParams, for callers that attach the row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrictPoiinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; addView below is the sole attach point and throws
    // NullPointerException when parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_district_poiinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrictPoiinfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // district_item_text is checked before district_item_text_title, so it is the one reported
      // when both are absent.
      id = R.id.district_item_text;
      TextView districtItemText = ViewBindings.findChildViewById(rootView, id);
      if (districtItemText == null) {
        break missingId;
      }

      id = R.id.district_item_text_title;
      TextView districtItemTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (districtItemTextTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemDistrictPoiinfoBinding((LinearLayout) rootView, districtItemText,
          districtItemTextTitle);
    }
    // getResourceName throws Resources.NotFoundException if rootView's resources lack the stored
    // ID. Otherwise the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
