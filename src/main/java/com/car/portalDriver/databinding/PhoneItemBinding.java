/*
 * Binds a LinearLayout item whose only looked-up child is the txtModel TextView. The inflate
 * overloads create the item and pass its root to bind. bind either returns a binding with txtModel
 * filled in, or throws a NullPointerException naming the missing id. The root and txtModel stay
 * fixed for the binding's lifetime.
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

@SuppressWarnings("unused")
public final class PhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the item root; it is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private PhoneItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtModel) {
    this.rootView = rootView;
    this.txtModel = txtModel;
  }

  @NonNull
  public static PhoneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches under rootView for the txt_model id; a null result sends control to the shared
      // failure exit.
      TextView txtModel = ViewBindings.findChildViewById(rootView, R.id.txt_model);
      if (txtModel == null) {
        id = R.id.txt_model;
        break missingId;
      }

      // Runs only after txtModel was found, so the binding never holds a null child.
      return new PhoneItemBinding((LinearLayout) rootView, txtModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
