/*
 * Wraps a dialog layout rooted at a RelativeLayout and binds fourteen child views: a Button, two
 * CircleImageViews, a nested RelativeLayout and LinearLayout, and nine TextViews. Both inflate
 * overloads end in bind's ID lookups. These either produce a binding with every field non-null or
 * throw, naming the first absent view. The binding keeps no other state, and getRoot returns the
 * top view for display.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;

public final class DialogShareScreenshotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  /**
   * Here con_layout is bound as a RelativeLayout. The layout must declare that type under this ID,
   * since the generic lookup casts at assignment.
   */
  @NonNull
  public final RelativeLayout conLayout;

  @NonNull
  public final CircleImageView imgAppLogo;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout lineCore;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtEndCity;

  @NonNull
  public final TextView txtEndDistrct;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStartCity;

  @NonNull
  public final TextView txtStartDistrct;

  @NonNull
  public final TextView txtTime;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   * It does no checks of its own and only stores the references.
   */
  private DialogShareScreenshotBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull RelativeLayout conLayout, @NonNull CircleImageView imgAppLogo,
      @NonNull CircleImageView imgHead, @NonNull LinearLayout lineCore,
      @NonNull TextView txtAppName, @NonNull TextView txtContent, @NonNull TextView txtDistance,
      @NonNull TextView txtEndCity, @NonNull TextView txtEndDistrct, @NonNull TextView txtName,
      @NonNull TextView txtStartCity, @NonNull TextView txtStartDistrct,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.conLayout = conLayout;
    this.imgAppLogo = imgAppLogo;
    this.imgHead = imgHead;
    this.lineCore = lineCore;
    this.txtAppName = txtAppName;
    this.txtContent = txtContent;
    this.txtDistance = txtDistance;
    this.txtEndCity = txtEndCity;
    this.txtEndDistrct = txtEndDistrct;
    this.txtName = txtName;
    this.txtStartCity = txtStartCity;
    this.txtStartDistrct = txtStartDistrct;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the root carries no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is supplied,
    // and the parent contributes only layout params. addView below runs only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_share_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareScreenshotBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in field order. Each writes id before searching, so the first null
    // breaks out with id identifying that view, and no later lookups run.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.con_layout;
      RelativeLayout conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      CircleImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.line_core;
      LinearLayout lineCore = ViewBindings.findChildViewById(rootView, id);
      if (lineCore == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_end_city;
      TextView txtEndCity = ViewBindings.findChildViewById(rootView, id);
      if (txtEndCity == null) {
        break missingId;
      }

      id = R.id.txt_end_distrct;
      TextView txtEndDistrct = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDistrct == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_start_city;
      TextView txtStartCity = ViewBindings.findChildViewById(rootView, id);
      if (txtStartCity == null) {
        break missingId;
      }

      id = R.id.txt_start_distrct;
      TextView txtStartDistrct = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDistrct == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Every reference passed here is non-null, because any failed lookup above would have broken
      // out first. The root must be a RelativeLayout or the cast throws ClassCastException.
      return new DialogShareScreenshotBinding((RelativeLayout) rootView, btnShare, conLayout,
          imgAppLogo, imgHead, lineCore, txtAppName, txtContent, txtDistance, txtEndCity,
          txtEndDistrct, txtName, txtStartCity, txtStartDistrct, txtTime);
    }
    // The resource name, not the raw integer, goes into the NullPointerException, so the message
    // points to the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
