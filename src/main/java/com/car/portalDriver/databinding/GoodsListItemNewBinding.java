/*
 * Holds direct references to the views of the goods_list_item_new layout, with no data binding or
 * dirty tracking. inflate always inflates with attachToParent false, so the parent only supplies
 * layout params; it then adds the view itself if asked and passes the root to bind. bind looks up
 * each required child by id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. The root must be a LinearLayout and also serves as linearGoods.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;

public final class GoodsListItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardGoods;

  @NonNull
  public final TextView goodsPublishTime;

  @NonNull
  public final CircleImageView imgContact;

  @NonNull
  public final ImageView imgPopover;

  @NonNull
  public final ImageView imgSeparate;

  @NonNull
  public final LinearLayout linearGoods;

  @NonNull
  public final RelativeLayout llData;

  @NonNull
  public final AppCompatTextView mtvAdress;

  @NonNull
  public final AppCompatTextView mtvType;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtGoodsDistance;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtLoadingDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtYourDistance;

  @NonNull
  public final View view0;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private GoodsListItemNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardGoods,
      @NonNull TextView goodsPublishTime, @NonNull CircleImageView imgContact,
      @NonNull ImageView imgPopover, @NonNull ImageView imgSeparate,
      @NonNull LinearLayout linearGoods, @NonNull RelativeLayout llData,
      @NonNull AppCompatTextView mtvAdress, @NonNull AppCompatTextView mtvType,
      @NonNull TextView temp1, @NonNull TextView txtContacts, @NonNull TextView txtGoodsDistance,
      @NonNull TextView txtId, @NonNull TextView txtLoadingDate, @NonNull TextView txtPrice,
      @NonNull TextView txtYourDistance, @NonNull View view0, @NonNull View view2) {
    this.rootView = rootView;
    this.cardGoods = cardGoods;
    this.goodsPublishTime = goodsPublishTime;
    this.imgContact = imgContact;
    this.imgPopover = imgPopover;
    this.imgSeparate = imgSeparate;
    this.linearGoods = linearGoods;
    this.llData = llData;
    this.mtvAdress = mtvAdress;
    this.mtvType = mtvType;
    this.temp1 = temp1;
    this.txtContacts = txtContacts;
    this.txtGoodsDistance = txtGoodsDistance;
    this.txtId = txtId;
    this.txtLoadingDate = txtLoadingDate;
    this.txtPrice = txtPrice;
    this.txtYourDistance = txtYourDistance;
    this.view0 = view0;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind sees the same view whether or not it gets attached; a true
    // attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.goods_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the id just tried, so
    // the code after the block reports that id; only a run with no missing view reaches the
    // return.
    missingId: {
      id = R.id.cardGoods;
      // findChildViewById searches below rootView and skips the view itself, which is why the root
      // is not looked up by id.
      CardView cardGoods = ViewBindings.findChildViewById(rootView, id);
      if (cardGoods == null) {
        break missingId;
      }

      id = R.id.goodsPublishTime;
      TextView goodsPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsPublishTime == null) {
        break missingId;
      }

      id = R.id.imgContact;
      CircleImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imgPopover;
      ImageView imgPopover = ViewBindings.findChildViewById(rootView, id);
      if (imgPopover == null) {
        break missingId;
      }

      id = R.id.imgSeparate;
      ImageView imgSeparate = ViewBindings.findChildViewById(rootView, id);
      if (imgSeparate == null) {
        break missingId;
      }

      // No lookup is made for linearGoods because it is the root view; a root that is not a
      // LinearLayout throws ClassCastException here instead of being reported as a missing id.
      LinearLayout linearGoods = (LinearLayout) rootView;

      id = R.id.llData;
      // The result is cast to the declared variable type, so a view of another class under this id
      // fails with ClassCastException rather than counting as missing.
      RelativeLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.mtvAdress;
      AppCompatTextView mtvAdress = ViewBindings.findChildViewById(rootView, id);
      if (mtvAdress == null) {
        break missingId;
      }

      id = R.id.mtvType;
      AppCompatTextView mtvType = ViewBindings.findChildViewById(rootView, id);
      if (mtvType == null) {
        break missingId;
      }

      id = R.id.temp1;
      TextView temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.txtContacts;
      TextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
        break missingId;
      }

      id = R.id.txtGoodsDistance;
      TextView txtGoodsDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsDistance == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtLoadingDate;
      TextView txtLoadingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingDate == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtYourDistance;
      TextView txtYourDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtYourDistance == null) {
        break missingId;
      }

      id = R.id.view0;
      // view0 and view2 are typed as plain View, so any view class is accepted for these ids.
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is passed twice, as the root
      // and as linearGoods.
      return new GoodsListItemNewBinding((LinearLayout) rootView, cardGoods, goodsPublishTime,
          imgContact, imgPopover, imgSeparate, linearGoods, llData, mtvAdress, mtvType, temp1,
          txtContacts, txtGoodsDistance, txtId, txtLoadingDate, txtPrice, txtYourDistance, view0,
          view2);
    }
    // Turns the numeric id of the first missing view into its resource name, so the exception
    // message names, for example, txtPrice rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
