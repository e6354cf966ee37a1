/*
 * Binds a dialog layout whose root RelativeLayout is itself exposed as one of the bound views. The
 * inflate overloads build the hierarchy and delegate to bind. bind fetches eight children by ID,
 * reuses the root for the ninth reference, and throws if any child is absent. After construction
 * the fields never change, and getRoot and reMultiCircle return the same view.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.baidu.navisdk.embed.R;

public final class DialogShareMultiCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout conLayout;

  @NonNull
  public final ImageView imgMiniProgram;

  /**
   * This field is typed as the CircleImageView from the face platform UI library. The layout must
   * declare that class for this ID, or the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUserrHead;

  @NonNull
  public final ListView lvShare;

  /**
   * This field holds the same object as rootView, so changes made through it and through getRoot
   * affect one view.
   */
  @NonNull
  public final RelativeLayout reMultiCircle;

  @NonNull
  public final TextView txtLongPress;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  private DialogShareMultiCircleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull LinearLayout conLayout, @NonNull ImageView imgMiniProgram,
      @NonNull CircleImageView imgUserrHead, @NonNull ListView lvShare,
      @NonNull RelativeLayout reMultiCircle, @NonNull TextView txtLongPress,
      @NonNull TextView txtTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.conLayout = conLayout;
    this.imgMiniProgram = imgMiniProgram;
    this.imgUserrHead = imgUserrHead;
    this.lvShare = lvShare;
    this.reMultiCircle = reMultiCircle;
    this.txtLongPress = txtLongPress;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareMultiCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMultiCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root. Passing attachToParent true
    // obliges the caller to supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_share_multi_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMultiCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned just before its lookup, so on any break id identifies the first missing
    // child. reMultiCircle is taken from the root, needs no ID and can never trigger a break.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.con_layout;
      LinearLayout conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.img_mini_program;
      ImageView imgMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniProgram == null) {
        break missingId;
      }

      id = R.id.img_userr_head;
      CircleImageView imgUserrHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserrHead == null) {
        break missingId;
      }

      id = R.id.lv_share;
      ListView lvShare = ViewBindings.findChildViewById(rootView, id);
      if (lvShare == null) {
        break missingId;
      }

      // The root view itself is the reMultiCircle layout.
      RelativeLayout reMultiCircle = (RelativeLayout) rootView;

      id = R.id.txt_long_press;
      TextView txtLongPress = ViewBindings.findChildViewById(rootView, id);
      if (txtLongPress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView is cast twice, once here for the root field and once above for reMultiCircle, so
      // both constructor arguments are the same RelativeLayout.
      return new DialogShareMultiCircleBinding((RelativeLayout) rootView, btnShare, conLayout,
          imgMiniProgram, imgUserrHead, lvShare, reMultiCircle, txtLongPress, txtTitle,
          txtUserName);
    }
    // Only the ID of the missing view reaches this point, converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
