/*
 * Inflates dialog_contactsname_item, a RelativeLayout holding one RadioButton, and wraps both in a
 * binding. bind is the single check point. It returns a binding when the RadioButton id resolves
 * and throws NullPointerException with that id's resource name when it does not.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogContactsnameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton CheckBox;

  @NonNull
  public static DialogContactsnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactsnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root, not parent, reaches bind. The root
    // joins parent afterwards only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_contactsname_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogContactsnameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton CheckBox) {
    this.rootView = rootView;
    this.CheckBox = CheckBox;
  }

  @NonNull
  public static DialogContactsnameItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup there is one break point, so id can only be CheckBox when the exception is
    // built.
    missingId: {
      id = R.id.CheckBox;
      RadioButton CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox == null) {
        break missingId;
      }

      return new DialogContactsnameItemBinding((RelativeLayout) rootView, CheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
