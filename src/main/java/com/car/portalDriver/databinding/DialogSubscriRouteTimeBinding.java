/*
 * Binds the dialog_subscri_route_time layout: a LinearLayout root holding two RecyclerViews and
 * two text views. Callers either go through inflate, which inflates the layout and hands the root
 * to bind, or call bind directly on an existing root. bind fills local variables one lookup at a
 * time and calls the private constructor only once all four are found, so a built binding never
 * holds a null field.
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

public final class DialogSubscriRouteTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDay;

  @NonNull
  public final RecyclerView recyclerviewTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogSubscriRouteTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewDay, @NonNull RecyclerView recyclerviewTime,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerviewDay = recyclerviewDay;
    this.recyclerviewTime = recyclerviewTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriRouteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the result is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriRouteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done by addView below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_subscri_route_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriRouteTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // bind checks ids only, not which layout the root came from.
      // DialogSubscriRouteTimeDetailBinding also looks up R.id.tv_cancel and R.id.tv_confirm, so
      // those two checks alone do not tell the two layouts apart.
      id = R.id.recyclerview_day;
      RecyclerView recyclerviewDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDay == null) {
        break missingId;
      }

      id = R.id.recyclerview_time;
      RecyclerView recyclerviewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogSubscriRouteTimeBinding((LinearLayout) rootView, recyclerviewDay,
          recyclerviewTime, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
