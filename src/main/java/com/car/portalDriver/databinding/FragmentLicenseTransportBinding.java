/*
 * Holds typed references to every view of the fragment_license_transport layout, whose root must
 * be a LinearLayout. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated view to bind. Both paths end in bind, which looks up each child by ID
 * in a fixed order and hands them all to the private constructor. The object keeps no state beyond
 * these final references, so it is built once per inflated view and only read afterwards. If any
 * required child is absent, no instance is created and bind throws instead.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

/**
 * Every public field is final and non-null after construction, because bind calls the constructor
 * only once all nineteen children were found.
 */
public final class FragmentLicenseTransportBinding implements ViewBinding {
  /**
   * The layout root itself, exposed only through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPostState;

  @NonNull
  public final ImageView imgPostState2;

  @NonNull
  public final ImageView imgVehicel;

  @NonNull
  public final ImageView imgVehicel2;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final RelativeLayout llLicenseSubpage;

  @NonNull
  public final RelativeLayout llPostImage;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDriverType;

  @NonNull
  public final TextView txtFirstDate;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNationality;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtPost2;

  @NonNull
  public final TextView txtValidity;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * just stores the references.
   */
  private FragmentLicenseTransportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPostState, @NonNull ImageView imgPostState2,
      @NonNull ImageView imgVehicel, @NonNull ImageView imgVehicel2, @NonNull ImageView ivState,
      @NonNull LinearLayout llCarInfo, @NonNull RelativeLayout llLicenseSubpage,
      @NonNull RelativeLayout llPostImage, @NonNull Button submit, @NonNull TextView txtAddress,
      @NonNull TextView txtDriverType, @NonNull TextView txtFirstDate, @NonNull TextView txtGender,
      @NonNull TextView txtId, @NonNull TextView txtName, @NonNull TextView txtNationality,
      @NonNull TextView txtPost, @NonNull TextView txtPost2, @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.imgPostState = imgPostState;
    this.imgPostState2 = imgPostState2;
    this.imgVehicel = imgVehicel;
    this.imgVehicel2 = imgVehicel2;
    this.ivState = ivState;
    this.llCarInfo = llCarInfo;
    this.llLicenseSubpage = llLicenseSubpage;
    this.llPostImage = llPostImage;
    this.submit = submit;
    this.txtAddress = txtAddress;
    this.txtDriverType = txtDriverType;
    this.txtFirstDate = txtFirstDate;
    this.txtGender = txtGender;
    this.txtId = txtId;
    this.txtName = txtName;
    this.txtNationality = txtNationality;
    this.txtPost = txtPost;
    this.txtPost2 = txtPost2;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentLicenseTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root even when it is not
   * attached.
   */
  @NonNull
  public static FragmentLicenseTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_license_transport, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a LinearLayout; otherwise a ClassCastException is
   * thrown, and only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentLicenseTransportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Lookups stop at the first failure, so only the first missing ID is reported; for example, if
    // txt_gender is absent while all earlier views exist, id still holds R.id.txt_gender when the
    // block exits and the message names it.
    missingId: {
      id = R.id.img_post_state;
      // findChildViewById searches beneath rootView, not rootView itself, so none of these IDs can
      // match the root.
      ImageView imgPostState = ViewBindings.findChildViewById(rootView, id);
      if (imgPostState == null) {
        break missingId;
      }

      id = R.id.img_post_state2;
      ImageView imgPostState2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPostState2 == null) {
        break missingId;
      }

      id = R.id.img_vehicel;
      ImageView imgVehicel = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicel == null) {
        break missingId;
      }

      id = R.id.img_vehicel2;
      ImageView imgVehicel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicel2 == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.ll_license_subpage;
      RelativeLayout llLicenseSubpage = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseSubpage == null) {
        break missingId;
      }

      id = R.id.ll_post_image;
      RelativeLayout llPostImage = ViewBindings.findChildViewById(rootView, id);
      if (llPostImage == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_driver_type;
      TextView txtDriverType = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverType == null) {
        break missingId;
      }

      id = R.id.txt_first_date;
      TextView txtFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstDate == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_nationality;
      TextView txtNationality = ViewBindings.findChildViewById(rootView, id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.txt_post;
      TextView txtPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
        break missingId;
      }

      id = R.id.txt_post2;
      TextView txtPost2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPost2 == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      return new FragmentLicenseTransportBinding((LinearLayout) rootView, imgPostState,
          imgPostState2, imgVehicel, imgVehicel2, ivState, llCarInfo, llLicenseSubpage, llPostImage,
          submit, txtAddress, txtDriverType, txtFirstDate, txtGender, txtId, txtName, txtNationality,
          txtPost, txtPost2, txtValidity);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
