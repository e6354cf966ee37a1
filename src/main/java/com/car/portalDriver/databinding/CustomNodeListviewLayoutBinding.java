/*
 * Pairs the app's CustomListView with a CustomNodeLineView from custom_node_listview_layout, both
 * under a LinearLayout root, so the code that drives them gets both from one binding. Both inflate
 * overloads end in bind. bind resolves listView first and nodeLineView second, and it builds the
 * binding only when both exist.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.CustomListView;
import com.car.portalDriver.view.CustomNodeLineView;

public final class CustomNodeListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView listView;

  @NonNull
  public final CustomNodeLineView nodeLineView;

  private CustomNodeListviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView listView, @NonNull CustomNodeLineView nodeLineView) {
    this.rootView = rootView;
    this.listView = listView;
    this.nodeLineView = nodeLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNodeListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNodeListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.custom_node_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNodeListviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.listView;
      // The local type is the app's CustomListView, so a plain ListView under this id makes the
      // assignment throw ClassCastException instead of yielding null.
      CustomListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nodeLineView;
      CustomNodeLineView nodeLineView = ViewBindings.findChildViewById(rootView, id);
      if (nodeLineView == null) {
        break missingId;
      }

      return new CustomNodeListviewLayoutBinding((LinearLayout) rootView, listView, nodeLineView);
    }
    // If neither view is present the message names listView, the one looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
