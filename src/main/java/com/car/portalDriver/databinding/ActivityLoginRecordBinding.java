/*
 * Binds the views of a login screen: two login controls, a rounded avatar image, an account text
 * view and three further text views. Both inflate paths produce a detached or attached tree and
 * pass it to bind. bind finds each child by id in a fixed order and returns a fully populated
 * instance, or throws NullPointerException naming the first id it could not find.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLoginRecordBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccountLogin;

  /**
   * Despite the btn prefix, this control is bound as a plain TextView, and bind looks it up with
   * that type.
   */
  @NonNull
  public final TextView btnOtherLogin;

  /**
   * Its type comes from a third-party rounded image library, so the layout must declare that exact
   * view class for the lookup to succeed.
   */
  @NonNull
  public final RoundedImageView driverHeader;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  private ActivityLoginRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccountLogin, @NonNull TextView btnOtherLogin,
      @NonNull RoundedImageView driverHeader, @NonNull TextView txtAccount,
      @NonNull TextView view1, @NonNull TextView view2, @NonNull TextView view3) {
    this.rootView = rootView;
    this.btnAccountLogin = btnAccountLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.driverHeader = driverHeader;
    this.txtAccount = txtAccount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own top view; attaching happens
    // afterwards only if asked. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every lookup assigns id first, so after a break id names the view that was missing, for
    // example R.id.driver_header when both login controls are present but the avatar is not.
    missingId: {
      id = R.id.btn_account_login;
      Button btnAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_login;
      TextView btnOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      id = R.id.driver_header;
      RoundedImageView driverHeader = ViewBindings.findChildViewById(rootView, id);
      if (driverHeader == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.view1;
      // Locals are named textView1 to textView3 but are stored in the view1 to view3 fields
      // through the constructor.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Runs only when all seven views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityLoginRecordBinding((RelativeLayout) rootView, btnAccountLogin, btnOtherLogin,
          driverHeader, txtAccount, textView1, textView2, textView3);
    }
    // Converts the failing id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
