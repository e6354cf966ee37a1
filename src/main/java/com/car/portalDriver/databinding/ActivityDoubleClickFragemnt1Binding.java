/*
 * Holds typed references to the views of activity_double_click_fragemnt1, a ConstraintLayout whose
 * root is also exposed as ConstraintGood. bind casts the root first, then looks up eleven children
 * one by one. It aborts at the first missing child with an exception naming that child's id, so
 * only a complete set reaches the private constructor. inflate always inflates detached and
 * attaches by hand when asked, so bind runs on the same root either way.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;

public final class ActivityDoubleClickFragemnt1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root cast rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout ConstraintGood;

  @NonNull
  public final TextView goodsLoadAddr;

  @NonNull
  public final TextView goodsPublishTime;

  @NonNull
  public final TextView goodsUnloadAddr;

  @NonNull
  public final ImageView imgCall;

  /**
   * Typed as the CircleImageView from the imported widget package, so the view at img_contact must
   * be of that type. Otherwise the generic lookup's result cannot be assigned and throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgContact;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsType;

  @NonNull
  public final TextView txtMark;

  /**
   * Private, so only bind can build an instance, and only after all its lookups succeed.
   */
  private ActivityDoubleClickFragemnt1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintGood, @NonNull TextView goodsLoadAddr,
      @NonNull TextView goodsPublishTime, @NonNull TextView goodsUnloadAddr,
      @NonNull ImageView imgCall, @NonNull CircleImageView imgContact,
      @NonNull TextView textView6, @NonNull TextView txtCompany, @NonNull TextView txtContacts,
      @NonNull TextView txtGoodsName, @NonNull TextView txtGoodsType, @NonNull TextView txtMark) {
    this.rootView = rootView;
    this.ConstraintGood = ConstraintGood;
    this.goodsLoadAddr = goodsLoadAddr;
    this.goodsPublishTime = goodsPublishTime;
    this.goodsUnloadAddr = goodsUnloadAddr;
    this.imgCall = imgCall;
    this.imgContact = imgContact;
    this.textView6 = textView6;
    this.txtCompany = txtCompany;
    this.txtContacts = txtContacts;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsType = txtGoodsType;
    this.txtMark = txtMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubleClickFragemnt1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubleClickFragemnt1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_double_click_fragemnt1, parent, false);
    // Needs a non-null parent when this is true, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubleClickFragemnt1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken straight from the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is searched and before any id exists to report.
      ConstraintLayout ConstraintGood = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that was missing.
      // For instance, a layout without txt_mark passes ten checks and then reports txt_mark.
      id = R.id.goods_load_addr;
      TextView goodsLoadAddr = ViewBindings.findChildViewById(rootView, id);
      if (goodsLoadAddr == null) {
        break missingId;
      }

      id = R.id.goods_publish_time;
      TextView goodsPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsPublishTime == null) {
        break missingId;
      }

      id = R.id.goods_unload_addr;
      TextView goodsUnloadAddr = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnloadAddr == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_contact;
      CircleImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_contacts;
      TextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
        break missingId;
      }

      id = R.id.txt_goods_name;
      TextView txtGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_goods_type;
      TextView txtGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsType == null) {
        break missingId;
      }

      id = R.id.txt_mark;
      TextView txtMark = ViewBindings.findChildViewById(rootView, id);
      if (txtMark == null) {
        break missingId;
      }

      // rootView and ConstraintGood are the same view, passed twice under different parameters.
      return new ActivityDoubleClickFragemnt1Binding((ConstraintLayout) rootView, ConstraintGood,
          goodsLoadAddr, goodsPublishTime, goodsUnloadAddr, imgCall, imgContact, textView6,
          txtCompany, txtContacts, txtGoodsName, txtGoodsType, txtMark);
    }
    // Only reachable through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
