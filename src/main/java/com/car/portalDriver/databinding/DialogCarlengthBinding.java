/*
 * Inflates dialog_carlength and binds a Button and a MyRadioGroup under a LinearLayout root. bind
 * is the shared path for both inflate overloads and for views inflated elsewhere. It returns only
 * when both ids resolve and otherwise throws NullPointerException naming the missing one.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.MyRadioGroup;

public final class DialogCarlengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final MyRadioGroup myRgCarLength;

  @NonNull
  public static DialogCarlengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarlengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root. Parent, when given,
    // still supplies layout params and receives the root only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_carlength, parent, false);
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

  private DialogCarlengthBinding(@NonNull LinearLayout rootView, @NonNull Button btnCenter,
      @NonNull MyRadioGroup myRgCarLength) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.myRgCarLength = myRgCarLength;
  }

  @NonNull
  public static DialogCarlengthBinding bind(@NonNull View rootView) {
    int id;
    // btn_center is checked first, so if both views are missing the error names btn_center, not
    // my_rgCarLength.
    missingId: {
      id = R.id.btn_center;
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.my_rgCarLength;
      MyRadioGroup myRgCarLength = ViewBindings.findChildViewById(rootView, id);
      if (myRgCarLength == null) {
        break missingId;
      }

      return new DialogCarlengthBinding((LinearLayout) rootView, btnCenter, myRgCarLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any field of a binding can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
