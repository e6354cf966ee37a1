/*
 * Holds typed references to the views of activity_dialogs_main, whose root is a LinearLayout.
 * inflate builds the tree and hands it to bind. bind looks up each of the thirteen child views by
 * id in a fixed order and stops at the first one that is missing, throwing an exception that names
 * that id. When every lookup succeeds, the private constructor stores the root and the views in
 * final fields. As a result, a binding object only exists when all its views are present.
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

public final class ActivityDialogsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clossBtn;

  @NonNull
  public final ImageView companyInfoImg;

  @NonNull
  public final ImageView driverCheckImg;

  @NonNull
  public final ImageView driverCheckImgH;

  @NonNull
  public final TextView driverCheckTxt;

  @NonNull
  public final ImageView driverHeadH;

  @NonNull
  public final ImageView driverHeadImg;

  @NonNull
  public final TextView driverHeadTxt;

  @NonNull
  public final ImageView driverInfoImg;

  @NonNull
  public final ImageView imagePersonDetail;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textPersionDetail;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityDialogsMainBinding(@NonNull LinearLayout rootView, @NonNull Button clossBtn,
      @NonNull ImageView companyInfoImg, @NonNull ImageView driverCheckImg,
      @NonNull ImageView driverCheckImgH, @NonNull TextView driverCheckTxt,
      @NonNull ImageView driverHeadH, @NonNull ImageView driverHeadImg,
      @NonNull TextView driverHeadTxt, @NonNull ImageView driverInfoImg,
      @NonNull ImageView imagePersonDetail, @NonNull ImageView imageView3,
      @NonNull TextView textPersionDetail, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.clossBtn = clossBtn;
    this.companyInfoImg = companyInfoImg;
    this.driverCheckImg = driverCheckImg;
    this.driverCheckImgH = driverCheckImgH;
    this.driverCheckTxt = driverCheckTxt;
    this.driverHeadH = driverHeadH;
    this.driverHeadImg = driverHeadImg;
    this.driverHeadTxt = driverHeadTxt;
    this.driverInfoImg = driverInfoImg;
    this.imagePersonDetail = imagePersonDetail;
    this.imageView3 = imageView3;
    this.textPersionDetail = textPersionDetail;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind runs on the new root alone; attaching,
    // if asked for, is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_dialogs_main, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from a freshly inflated layout still surfaces here, as the exception thrown
    // from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityDialogsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step records the id before searching, so after a break, id holds exactly the view
      // that was not found. For example, if company_info_img is missing, the error names it and
      // the eleven ids after it are never checked.
      id = R.id.clossBtn;
      Button clossBtn = ViewBindings.findChildViewById(rootView, id);
      if (clossBtn == null) {
        break missingId;
      }

      id = R.id.company_info_img;
      ImageView companyInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoImg == null) {
        break missingId;
      }

      id = R.id.driver_check_img;
      ImageView driverCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (driverCheckImg == null) {
        break missingId;
      }

      id = R.id.driver_check_img_h;
      ImageView driverCheckImgH = ViewBindings.findChildViewById(rootView, id);
      if (driverCheckImgH == null) {
        break missingId;
      }

      id = R.id.driver_check_txt;
      TextView driverCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (driverCheckTxt == null) {
        break missingId;
      }

      id = R.id.driver_head_h;
      ImageView driverHeadH = ViewBindings.findChildViewById(rootView, id);
      if (driverHeadH == null) {
        break missingId;
      }

      id = R.id.driver_head_img;
      ImageView driverHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (driverHeadImg == null) {
        break missingId;
      }

      id = R.id.driver_head_txt;
      TextView driverHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (driverHeadTxt == null) {
        break missingId;
      }

      id = R.id.driver_info_img;
      ImageView driverInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoImg == null) {
        break missingId;
      }

      id = R.id.image_person_detail;
      ImageView imagePersonDetail = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonDetail == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.text_persion_detail;
      TextView textPersionDetail = ViewBindings.findChildViewById(rootView, id);
      if (textPersionDetail == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityDialogsMainBinding((LinearLayout) rootView, clossBtn, companyInfoImg,
          driverCheckImg, driverCheckImgH, driverCheckTxt, driverHeadH, driverHeadImg,
          driverHeadTxt, driverInfoImg, imagePersonDetail, imageView3, textPersionDetail,
          textView7);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than null, so a half-filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
