/*
 * Binds the item_rechange layout, whose LinearLayout root holds two text views (detail and type),
 * a checkbox and a member-money text view. Inflation and direct binding both end in bind. Bind
 * resolves the children in a fixed order: detail, state, txtMemberMoney, type. It builds the
 * object only when all four exist; otherwise it throws with the name of the first missing id.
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

public final class ItemRechangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public static ItemRechangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps whatever layout params the inflater gives it and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by the explicit addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_rechange, parent, false);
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

  private ItemRechangeBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull LinearLayout parent, @NonNull CheckBox state, @NonNull TextView txtMemberMoney,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.detail = detail;
    this.parent = parent;
    this.state = state;
    this.txtMemberMoney = txtMemberMoney;
    this.type = type;
  }

  @NonNull
  public static ItemRechangeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if detail and state are found but txtMemberMoney is not, id still equals
    // R.id.txtMemberMoney when the break happens. The message then names that id rather than a
    // later one.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // The parent field is the root itself, reached by a cast rather than a lookup, so this step
      // cannot fail. As a result, binding.parent and getRoot() return the same object.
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

      // The root is cast a second time for rootView. A non-LinearLayout root would already have
      // failed at the parent cast above.
      return new ItemRechangeBinding((LinearLayout) rootView, detail, parent, state,
          txtMemberMoney, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
