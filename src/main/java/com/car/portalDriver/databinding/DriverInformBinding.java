/*
 * Binds a LinearLayout-rooted form with a rounded header image, three editable fields, two plain
 * text views, a submit button and a BaseTitleView title bar. inflate builds the tree and passes
 * its root to bind. bind requires all eight children and reports the first missing one by resource
 * name; otherwise it returns the filled binding. The EditText fields are exposed directly, so
 * callers read and write their contents through these references.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DriverInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView driverHeader2;

  @NonNull
  public final EditText driverInfoCname;

  @NonNull
  public final EditText driverInfoIdcard;

  @NonNull
  public final TextView driverInfoPhone;

  @NonNull
  public final EditText driverInfoQq;

  @NonNull
  public final Button driverInfoSub;

  @NonNull
  public final BaseTitleView driverInfoTitle;

  @NonNull
  public final TextView driverInfoUsername;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private DriverInformBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView driverHeader2, @NonNull EditText driverInfoCname,
      @NonNull EditText driverInfoIdcard, @NonNull TextView driverInfoPhone,
      @NonNull EditText driverInfoQq, @NonNull Button driverInfoSub,
      @NonNull BaseTitleView driverInfoTitle, @NonNull TextView driverInfoUsername) {
    this.rootView = rootView;
    this.driverHeader2 = driverHeader2;
    this.driverInfoCname = driverInfoCname;
    this.driverInfoIdcard = driverInfoIdcard;
    this.driverInfoPhone = driverInfoPhone;
    this.driverInfoQq = driverInfoQq;
    this.driverInfoSub = driverInfoSub;
    this.driverInfoTitle = driverInfoTitle;
    this.driverInfoUsername = driverInfoUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root that bind expects. The
    // parent, if given, only provides layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.driver_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverInformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The lookups follow field order and each records its id before searching. If both
    // driverHeader2 and driverInfoSub were missing, only driverHeader2 would be named.
    missingId: {
      id = R.id.driver_header_2;
      RoundedImageView driverHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (driverHeader2 == null) {
        break missingId;
      }

      id = R.id.driver_info_cname;
      EditText driverInfoCname = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoCname == null) {
        break missingId;
      }

      id = R.id.driver_info_idcard;
      EditText driverInfoIdcard = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoIdcard == null) {
        break missingId;
      }

      id = R.id.driver_info_phone;
      TextView driverInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoPhone == null) {
        break missingId;
      }

      id = R.id.driver_info_qq;
      EditText driverInfoQq = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoQq == null) {
        break missingId;
      }

      id = R.id.driver_info_sub;
      Button driverInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoSub == null) {
        break missingId;
      }

      id = R.id.driver_info_title;
      // findChildViewById is generic, so its result is cast to BaseTitleView at this assignment. A
      // view with this id but of another type throws ClassCastException instead of the
      // missing-view exception.
      BaseTitleView driverInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoTitle == null) {
        break missingId;
      }

      id = R.id.driver_info_username;
      TextView driverInfoUsername = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoUsername == null) {
        break missingId;
      }

      // All eight lookups succeeded before this line. The only failure left is a root that is not
      // a LinearLayout, which the cast turns into ClassCastException.
      return new DriverInformBinding((LinearLayout) rootView, driverHeader2, driverInfoCname,
          driverInfoIdcard, driverInfoPhone, driverInfoQq, driverInfoSub, driverInfoTitle,
          driverInfoUsername);
    }
    // id still holds the lookup that failed, so the message names that resource rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
