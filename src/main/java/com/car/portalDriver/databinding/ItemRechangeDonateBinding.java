/*
 * Binds the item_rechange_donate layout, whose LinearLayout root holds detail and type text views,
 * a donation EditText and a checkbox. The inflate methods create the view tree and call bind. Bind
 * resolves the children in the order detail, edit_donate_money, state, type, and either returns a
 * binding that holds all of them or throws naming the first missing id.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemRechangeDonateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final EditText editDonateMoney;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CheckBox state;

  @NonNull
  public final TextView type;

  @NonNull
  public static ItemRechangeDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechangeDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater attaching anything. The
    // addView below performs the attach, so a null parent combined with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rechange_donate, parent, false);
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

  private ItemRechangeDonateBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull EditText editDonateMoney, @NonNull LinearLayout parent, @NonNull CheckBox state,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.detail = detail;
    this.editDonateMoney = editDonateMoney;
    this.parent = parent;
    this.state = state;
    this.type = type;
  }

  @NonNull
  public static ItemRechangeDonateBinding bind(@NonNull View rootView) {
    int id;
    // The shared variable id is overwritten before each lookup, so the code after the block always
    // reports the id that failed. For example, a missing edit_donate_money stops the search before
    // state or type are tried.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.edit_donate_money;
      // The lookup is generic, so the result is cast to EditText on assignment. A view with this
      // id but of another type throws ClassCastException here instead of breaking out of the
      // block.
      EditText editDonateMoney = ViewBindings.findChildViewById(rootView, id);
      if (editDonateMoney == null) {
        break missingId;
      }

      // The root stands in as parent without any lookup, so binding.parent is the same object as
      // getRoot().
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.state;
      CheckBox state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemRechangeDonateBinding((LinearLayout) rootView, detail, editDonateMoney, parent,
          state, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
