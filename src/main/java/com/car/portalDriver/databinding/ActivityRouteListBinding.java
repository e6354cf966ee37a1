/*
 * Wraps the route-list layout: a LinearLayout root holding a RecyclerView, a SmartRefreshLayout
 * and a TextView, all three required. bind looks them up in order and stops at the first one
 * missing, reporting its resource name in a NullPointerException.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRouteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtNullData;

  private ActivityRouteListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtNullData) {
    this.rootView = rootView;
    this.listMain = listMain;
    this.refreshLayout = refreshLayout;
    this.txtNullData = txtNullData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself, so bind always sees the layout's own root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, so only the first missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.list_main;
      RecyclerView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_null_data;
      TextView txtNullData = ViewBindings.findChildViewById(rootView, id);
      if (txtNullData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRouteListBinding((LinearLayout) rootView, listMain, refreshLayout,
          txtNullData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
