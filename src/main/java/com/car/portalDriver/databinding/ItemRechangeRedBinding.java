/*
 * Binds the item_rechange_red layout, a LinearLayout root holding a LinearGradientTextView, detail
 * and type text views, a checkbox and a member-money text view. Inflation creates the tree and
 * defers to bind. Bind resolves descLink, detail, state, txtMemberMoney and type in that order,
 * and either returns a binding holding all of them or throws naming the first id not found.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.LinearGradientTextView;

public final class ItemRechangeRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearGradientTextView descLink;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CheckBox state;

  @NonNull
  public final TextView txtMemberMoney;

  @NonNull
  public final TextView type;

  @NonNull
  public static ItemRechangeRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechangeRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. The explicit addView below attaches
    // the root and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_rechange_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemRechangeRedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearGradientTextView descLink, @NonNull TextView detail,
      @NonNull LinearLayout parent, @NonNull CheckBox state, @NonNull TextView txtMemberMoney,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.descLink = descLink;
    this.detail = detail;
    this.parent = parent;
    this.state = state;
    this.txtMemberMoney = txtMemberMoney;
    this.type = type;
  }

  @NonNull
  public static ItemRechangeRedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the failure path below always knows which child
    // was absent. If descLink is missing, no other child is searched for.
    missingId: {
      id = R.id.descLink;
      // The generic lookup casts to LinearGradientTextView on assignment. A view with this id but
      // of a different class throws ClassCastException rather than taking the missing-id path.
      LinearGradientTextView descLink = ViewBindings.findChildViewById(rootView, id);
      if (descLink == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // The root doubles as parent through a cast, with no lookup and no failure case, so
      // binding.parent is the same object as getRoot().
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.state;
      CheckBox state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.txtMemberMoney;
      TextView txtMemberMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberMoney == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemRechangeRedBinding((LinearLayout) rootView, descLink, detail, parent, state,
          txtMemberMoney, type);
    }
    // The missing id is turned into its resource name so the exception message can be read without
    // looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
