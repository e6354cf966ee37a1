/*
 * Maps a LinearLayout-rooted layout to its eleven required children: a button, three
 * LinearLayouts, three image views and four text views. Callers get an instance either by
 * inflating the layout through an inflate overload or by passing an existing root to bind. Both
 * routes end in bind, the only caller of the private constructor. bind checks each child in a
 * fixed order and throws on the first one it cannot find, so every public field of a returned
 * instance is non-null.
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

public final class ActivityEditRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final LinearLayout carSpecif;

  @NonNull
  public final ImageView imRightEnd;

  @NonNull
  public final ImageView imRightStart;

  @NonNull
  public final ImageView imRightType;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView textViewAdd4;

  @NonNull
  public final TextView txtCarLength;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtStart;

  private ActivityEditRouteBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubscribe,
      @NonNull LinearLayout carSpecif, @NonNull ImageView imRightEnd,
      @NonNull ImageView imRightStart, @NonNull ImageView imRightType,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart,
      @NonNull TextView textViewAdd4, @NonNull TextView txtCarLength, @NonNull TextView txtEnd,
      @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.carSpecif = carSpecif;
    this.imRightEnd = imRightEnd;
    this.imRightStart = imRightStart;
    this.imRightType = imRightType;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.textViewAdd4 = textViewAdd4;
    this.txtCarLength = txtCarLength;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A non-null parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_edit_route, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRouteBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after it can read the ID that failed.
    int id;
    // A null from any lookup breaks out at once, and lookups later in the order are not tried.
    missingId: {
      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.car_specif;
      LinearLayout carSpecif = ViewBindings.findChildViewById(rootView, id);
      if (carSpecif == null) {
        break missingId;
      }

      // imRightEnd, imRightStart and imRightType share one type, so each is told apart only by its
      // own ID.
      id = R.id.im_right_end;
      ImageView imRightEnd = ViewBindings.findChildViewById(rootView, id);
      if (imRightEnd == null) {
        break missingId;
      }

      id = R.id.im_right_start;
      ImageView imRightStart = ViewBindings.findChildViewById(rootView, id);
      if (imRightStart == null) {
        break missingId;
      }

      id = R.id.im_right_type;
      ImageView imRightType = ViewBindings.findChildViewById(rootView, id);
      if (imRightType == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.text_view_add_4;
      TextView textViewAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdd4 == null) {
        break missingId;
      }

      id = R.id.txt_car_length;
      TextView txtCarLength = ViewBindings.findChildViewById(rootView, id);
      if (txtCarLength == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityEditRouteBinding((LinearLayout) rootView, btnSubscribe, carSpecif,
          imRightEnd, imRightStart, imRightType, llEnd, llStart, textViewAdd4, txtCarLength,
          txtEnd, txtStart);
    }
    // Example: with txtCarLength and txtStart both absent, the txtCarLength lookup fails first. id
    // keeps its value, and the message names txtCarLength only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
