/*
 * Gives typed access to the company_detail screen under a LinearLayout root. It covers ten views
 * whose ids start with com_detail, one of them the app's BaseTitleView and two of them Buttons,
 * plus an ImageView img and a TextView txtAlias. Both inflate overloads end in bind, which looks
 * up all twelve children once and passes them to the private constructor. A binding is therefore
 * never built with a missing child, and callers then read the public final fields directly.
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
import com.car.portalDriver.view.BaseTitleView;

public final class CompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comDetailAddr;

  @NonNull
  public final Button comDetailBack;

  @NonNull
  public final TextView comDetailFax;

  @NonNull
  public final Button comDetailGoods;

  @NonNull
  public final TextView comDetailIntro;

  @NonNull
  public final TextView comDetailLegal;

  @NonNull
  public final TextView comDetailName;

  @NonNull
  public final TextView comDetailPhone;

  @NonNull
  public final TextView comDetailTel;

  /**
   * Typed as the app's BaseTitleView, so the layout must declare that class for com_detail_title,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseTitleView comDetailTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtAlias;

  private CompanyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView comDetailAddr,
      @NonNull Button comDetailBack, @NonNull TextView comDetailFax, @NonNull Button comDetailGoods,
      @NonNull TextView comDetailIntro, @NonNull TextView comDetailLegal,
      @NonNull TextView comDetailName, @NonNull TextView comDetailPhone,
      @NonNull TextView comDetailTel, @NonNull BaseTitleView comDetailTitle,
      @NonNull ImageView img, @NonNull TextView txtAlias) {
    this.rootView = rootView;
    this.comDetailAddr = comDetailAddr;
    this.comDetailBack = comDetailBack;
    this.comDetailFax = comDetailFax;
    this.comDetailGoods = comDetailGoods;
    this.comDetailIntro = comDetailIntro;
    this.comDetailLegal = comDetailLegal;
    this.comDetailName = comDetailName;
    this.comDetailPhone = comDetailPhone;
    this.comDetailTel = comDetailTel;
    this.comDetailTitle = comDetailTitle;
    this.img = img;
    this.txtAlias = txtAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached; the caller
    // must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.company_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed; reaching the return means all twelve views exist.
    missingId: {
      id = R.id.com_detail_addr;
      TextView comDetailAddr = ViewBindings.findChildViewById(rootView, id);
      if (comDetailAddr == null) {
        break missingId;
      }

      id = R.id.com_detail_back;
      Button comDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (comDetailBack == null) {
        break missingId;
      }

      id = R.id.com_detail_fax;
      TextView comDetailFax = ViewBindings.findChildViewById(rootView, id);
      if (comDetailFax == null) {
        break missingId;
      }

      id = R.id.com_detail_goods;
      Button comDetailGoods = ViewBindings.findChildViewById(rootView, id);
      if (comDetailGoods == null) {
        break missingId;
      }

      id = R.id.com_detail_intro;
      TextView comDetailIntro = ViewBindings.findChildViewById(rootView, id);
      if (comDetailIntro == null) {
        break missingId;
      }

      id = R.id.com_detail_legal;
      TextView comDetailLegal = ViewBindings.findChildViewById(rootView, id);
      if (comDetailLegal == null) {
        break missingId;
      }

      id = R.id.com_detail_name;
      TextView comDetailName = ViewBindings.findChildViewById(rootView, id);
      if (comDetailName == null) {
        break missingId;
      }

      id = R.id.com_detail_phone;
      TextView comDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (comDetailPhone == null) {
        break missingId;
      }

      id = R.id.com_detail_tel;
      TextView comDetailTel = ViewBindings.findChildViewById(rootView, id);
      if (comDetailTel == null) {
        break missingId;
      }

      id = R.id.com_detail_title;
      BaseTitleView comDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (comDetailTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_alias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CompanyDetailBinding((LinearLayout) rootView, comDetailAddr, comDetailBack,
          comDetailFax, comDetailGoods, comDetailIntro, comDetailLegal, comDetailName,
          comDetailPhone, comDetailTel, comDetailTitle, img, txtAlias);
    }
    // The checks run in a fixed order, so a layout missing both com_detail_fax and txt_alias
    // reports only com_detail_fax, the earlier one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
