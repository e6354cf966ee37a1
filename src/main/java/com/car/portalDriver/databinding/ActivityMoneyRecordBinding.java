/*
 * Binds a record screen made of a list inside a pull-to-refresh container from a third-party
 * refresh library. inflate creates the tree and passes it to bind, or a caller binds an existing
 * tree directly. bind looks up the list first and the refresh layout second, returning an instance
 * with both set or throwing NullPointerException that names the first missing id.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoneyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvRecord;

  @NonNull
  public final SmartRefreshLayout swipRecord;

  private ActivityMoneyRecordBinding(@NonNull LinearLayout rootView, @NonNull ListView lvRecord,
      @NonNull SmartRefreshLayout swipRecord) {
    this.rootView = rootView;
    this.lvRecord = lvRecord;
    this.swipRecord = swipRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree that the caller must attach through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own top view; a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If lv_record is missing, id stays at R.id.lv_record and the refresh layout is never
    // searched.
    missingId: {
      id = R.id.lv_record;
      ListView lvRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.swip_record;
      SmartRefreshLayout swipRecord = ViewBindings.findChildViewById(rootView, id);
      if (swipRecord == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMoneyRecordBinding((LinearLayout) rootView, lvRecord, swipRecord);
    }
    // Looks up the missing id's resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
