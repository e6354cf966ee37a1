/*
 * Holds references to seven required children of a LinearLayout-rooted layout: two buttons, two
 * images and three text views. inflate creates the tree and passes its root to bind. bind resolves
 * each child in the order the fields are declared, stops at the first one it cannot find and
 * throws with that child's resource name; otherwise it builds the binding. All fields are final,
 * so an instance never changes after bind returns it.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class DriverIdentifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button driverIdentComfirm;

  @NonNull
  public final Button driverIdentReturn;

  @NonNull
  public final ImageView driverPersonImg;

  @NonNull
  public final ImageView imgFoundReturn;

  @NonNull
  public final TextView textPersonImgHint;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView txtState;

  private DriverIdentifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button driverIdentComfirm, @NonNull Button driverIdentReturn,
      @NonNull ImageView driverPersonImg, @NonNull ImageView imgFoundReturn,
      @NonNull TextView textPersonImgHint, @NonNull TextView tvCityName,
      @NonNull TextView txtState) {
    this.rootView = rootView;
    this.driverIdentComfirm = driverIdentComfirm;
    this.driverIdentReturn = driverIdentReturn;
    this.driverPersonImg = driverPersonImg;
    this.imgFoundReturn = imgFoundReturn;
    this.textPersonImgHint = textPersonImgHint;
    this.tvCityName = tvCityName;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is created without container layout
    // params and left detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root itself. Attaching happens next, and
    // only on request; attachToParent true needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.driver_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverIdentifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Normal flow cannot
    // fall out of the block because its last statement is a return.
    missingId: {
      id = R.id.driver_ident_comfirm;
      Button driverIdentComfirm = ViewBindings.findChildViewById(rootView, id);
      if (driverIdentComfirm == null) {
        break missingId;
      }

      id = R.id.driver_ident_return;
      Button driverIdentReturn = ViewBindings.findChildViewById(rootView, id);
      if (driverIdentReturn == null) {
        break missingId;
      }

      id = R.id.driver_person_img;
      ImageView driverPersonImg = ViewBindings.findChildViewById(rootView, id);
      if (driverPersonImg == null) {
        break missingId;
      }

      id = R.id.img_found_return;
      ImageView imgFoundReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgFoundReturn == null) {
        break missingId;
      }

      // The lookups run in field order. If both textPersonImgHint and txtState are missing, only
      // textPersonImgHint is reported, because the first break ends the search.
      id = R.id.text_person_img_hint;
      TextView textPersonImgHint = ViewBindings.findChildViewById(rootView, id);
      if (textPersonImgHint == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      return new DriverIdentifyBinding((LinearLayout) rootView, driverIdentComfirm,
          driverIdentReturn, driverPersonImg, imgFoundReturn, textPersonImgHint, tvCityName,
          txtState);
    }
    // getResourceName turns the recorded id into its package:type/name form for the message. It is
    // called only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
