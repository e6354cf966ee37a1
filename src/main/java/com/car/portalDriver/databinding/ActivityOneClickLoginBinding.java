/*
 * Binds the activity_one_click_login layout to typed fields: a checkbox and its label text, two
 * buttons, a rounded logo image from the roundedimageview library, and two text views. inflate
 * builds the tree and passes its root to bind. bind resolves all seven children by id and only
 * then constructs the object, so every public field is non-null for the life of the instance.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOneClickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final Button btnOneClickLogin;

  @NonNull
  public final Button btnOtherLogin;

  @NonNull
  public final RoundedImageView rivLogo;

  @NonNull
  public final TextView txtBoxOk;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtPhone;

  private ActivityOneClickLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox boxOk,
      @NonNull Button btnOneClickLogin, @NonNull Button btnOtherLogin,
      @NonNull RoundedImageView rivLogo, @NonNull TextView txtBoxOk, @NonNull TextView txtOperator,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.boxOk = boxOk;
    this.btnOneClickLogin = btnOneClickLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.rivLogo = rivLogo;
    this.txtBoxOk = txtBoxOk;
    this.txtOperator = txtOperator;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root detached, and the parent only contributes
    // layout parameters. The addView below attaches it when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_one_click_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneClickLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so leaving the block by break reports
    // exactly the first child that was not found. boxOk is checked first and txtPhone last.
    missingId: {
      id = R.id.boxOk;
      CheckBox boxOk = ViewBindings.findChildViewById(rootView, id);
      if (boxOk == null) {
        break missingId;
      }

      id = R.id.btnOneClickLogin;
      Button btnOneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOneClickLogin == null) {
        break missingId;
      }

      id = R.id.btnOtherLogin;
      Button btnOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      id = R.id.rivLogo;
      RoundedImageView rivLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivLogo == null) {
        break missingId;
      }

      id = R.id.txtBoxOk;
      TextView txtBoxOk = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxOk == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The cast of rootView happens here,
      // after the searches, so a wrong root type surfaces only once every child was found.
      return new ActivityOneClickLoginBinding((LinearLayout) rootView, boxOk, btnOneClickLogin,
          btnOtherLogin, rivLogo, txtBoxOk, txtOperator, txtPhone);
    }
    // Converts the failing numeric id to its resource name for the message. The
    // NullPointerException stands for a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
