/*
 * Wraps the goods_search layout so callers reach its 28 child widgets through typed final fields.
 * Either inflate overload inflates R.layout.goods_search and hands the new tree to bind. bind
 * looks up every required child by ID and passes them, with the root cast to RelativeLayout, to
 * the private constructor. bind can also be called directly on a tree that is already inflated. An
 * instance holds only the references fixed at construction, so it never re-reads the hierarchy.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.xw.repo.BubbleSeekBar;

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * inflate, and every public field is therefore non-null.
 */
public final class GoodsSearchBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, after its cast to RelativeLayout; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView carLength;

  @NonNull
  public final RadioButton goodsAfterTomorrow;

  @NonNull
  public final RadioButton goodsAfterTwoDay;

  @NonNull
  public final RadioButton goodsAll;

  /**
   * goodsRadio, rgOrder and rgUseCarType are held apart from the RadioButton fields; this class
   * ties no button to any group, so grouping and checked-state behaviour come entirely from the
   * view hierarchy.
   */
  @NonNull
  public final RadioGroup goodsRadio;

  @NonNull
  public final Button goodsSearchBtn;

  @NonNull
  public final RadioButton goodsToday;

  @NonNull
  public final RadioButton goodsTomorrow;

  @NonNull
  public final BubbleSeekBar mBbubbleSeekBar;

  @NonNull
  public final RadioButton orderAll;

  @NonNull
  public final RadioButton orderKm;

  @NonNull
  public final RadioButton orderTime;

  @NonNull
  public final RadioButton rbAir;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCarload;

  @NonNull
  public final RadioButton rbCity;

  @NonNull
  public final RadioButton rbCool;

  @NonNull
  public final RadioButton rbPart;

  @NonNull
  public final RadioButton rbSea;

  @NonNull
  public final RadioGroup rgOrder;

  @NonNull
  public final RadioGroup rgUseCarType;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final LinearLayout rlv3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtRecord;

  /**
   * Stores references without checking them, relying on bind to have rejected every null first.
   * The parameter order must match the argument list in bind exactly, because many parameters
   * share a type and a swap would still compile.
   */
  private GoodsSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView carLength, @NonNull RadioButton goodsAfterTomorrow,
      @NonNull RadioButton goodsAfterTwoDay, @NonNull RadioButton goodsAll,
      @NonNull RadioGroup goodsRadio, @NonNull Button goodsSearchBtn,
      @NonNull RadioButton goodsToday, @NonNull RadioButton goodsTomorrow,
      @NonNull BubbleSeekBar mBbubbleSeekBar, @NonNull RadioButton orderAll,
      @NonNull RadioButton orderKm, @NonNull RadioButton orderTime, @NonNull RadioButton rbAir,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbCarload, @NonNull RadioButton rbCity,
      @NonNull RadioButton rbCool, @NonNull RadioButton rbPart, @NonNull RadioButton rbSea,
      @NonNull RadioGroup rgOrder, @NonNull RadioGroup rgUseCarType, @NonNull RecyclerView rlv,
      @NonNull LinearLayout rlv3, @NonNull Toolbar toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtOk, @NonNull TextView txtRecord) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.carLength = carLength;
    this.goodsAfterTomorrow = goodsAfterTomorrow;
    this.goodsAfterTwoDay = goodsAfterTwoDay;
    this.goodsAll = goodsAll;
    this.goodsRadio = goodsRadio;
    this.goodsSearchBtn = goodsSearchBtn;
    this.goodsToday = goodsToday;
    this.goodsTomorrow = goodsTomorrow;
    this.mBbubbleSeekBar = mBbubbleSeekBar;
    this.orderAll = orderAll;
    this.orderKm = orderKm;
    this.orderTime = orderTime;
    this.rbAir = rbAir;
    this.rbAll = rbAll;
    this.rbCarload = rbCarload;
    this.rbCity = rbCity;
    this.rbCool = rbCool;
    this.rbPart = rbPart;
    this.rbSea = rbSea;
    this.rgOrder = rgOrder;
    this.rgUseCarType = rgUseCarType;
    this.rlv = rlv;
    this.rlv3 = rlv3;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtOk = txtOk;
    this.txtRecord = txtRecord;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static GoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // params for the root, and attaching is done separately by addView; attachToParent true with a
    // null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout with all 28 IDs somewhere below it, because
   * the lookups search only descendants and never the root. A view found under an ID but of a
   * different class from its local variable fails with ClassCastException at the assignment, not
   * with the missing-view message.
   */
  @NonNull
  public static GoodsSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The labeled block gives every lookup one shared exit: reaching the return leaves the method,
    // and any break jumps straight to the throw with id still holding the ID that failed.
    missingId: {
      // Example: if goods_search_btn is absent, appbar through goods_radio are found, id is set to
      // R.id.goods_search_btn, the null check breaks, and the exception names that ID; the lookups
      // after it never run.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.car_length;
      TextView carLength = ViewBindings.findChildViewById(rootView, id);
      if (carLength == null) {
        break missingId;
      }

      id = R.id.goods_after_tomorrow;
      RadioButton goodsAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (goodsAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.goods_after_two_day;
      RadioButton goodsAfterTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (goodsAfterTwoDay == null) {
        break missingId;
      }

      id = R.id.goods_all;
      RadioButton goodsAll = ViewBindings.findChildViewById(rootView, id);
      if (goodsAll == null) {
        break missingId;
      }

      id = R.id.goods_radio;
      RadioGroup goodsRadio = ViewBindings.findChildViewById(rootView, id);
      if (goodsRadio == null) {
        break missingId;
      }

      id = R.id.goods_search_btn;
      Button goodsSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchBtn == null) {
        break missingId;
      }

      id = R.id.goods_today;
      RadioButton goodsToday = ViewBindings.findChildViewById(rootView, id);
      if (goodsToday == null) {
        break missingId;
      }

      id = R.id.goods_tomorrow;
      RadioButton goodsTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (goodsTomorrow == null) {
        break missingId;
      }

      id = R.id.mBbubbleSeekBar;
      BubbleSeekBar mBbubbleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mBbubbleSeekBar == null) {
        break missingId;
      }

      id = R.id.order_all;
      RadioButton orderAll = ViewBindings.findChildViewById(rootView, id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.order_km;
      RadioButton orderKm = ViewBindings.findChildViewById(rootView, id);
      if (orderKm == null) {
        break missingId;
      }

      id = R.id.order_time;
      RadioButton orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.rb_air;
      RadioButton rbAir = ViewBindings.findChildViewById(rootView, id);
      if (rbAir == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_carload;
      RadioButton rbCarload = ViewBindings.findChildViewById(rootView, id);
      if (rbCarload == null) {
        break missingId;
      }

      id = R.id.rb_city;
      RadioButton rbCity = ViewBindings.findChildViewById(rootView, id);
      if (rbCity == null) {
        break missingId;
      }

      id = R.id.rb_cool;
      RadioButton rbCool = ViewBindings.findChildViewById(rootView, id);
      if (rbCool == null) {
        break missingId;
      }

      id = R.id.rb_part;
      RadioButton rbPart = ViewBindings.findChildViewById(rootView, id);
      if (rbPart == null) {
        break missingId;
      }

      id = R.id.rb_sea;
      RadioButton rbSea = ViewBindings.findChildViewById(rootView, id);
      if (rbSea == null) {
        break missingId;
      }

      id = R.id.rg_order;
      RadioGroup rgOrder = ViewBindings.findChildViewById(rootView, id);
      if (rgOrder == null) {
        break missingId;
      }

      id = R.id.rg_use_car_type;
      RadioGroup rgUseCarType = ViewBindings.findChildViewById(rootView, id);
      if (rgUseCarType == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.rlv3;
      LinearLayout rlv3 = ViewBindings.findChildViewById(rootView, id);
      if (rlv3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_record;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      // The root is cast only after all 28 lookups succeed, so a root of another class with every
      // child present throws ClassCastException here rather than the missing-view error.
      return new GoodsSearchBinding((RelativeLayout) rootView, appbar, carLength, goodsAfterTomorrow,
          goodsAfterTwoDay, goodsAll, goodsRadio, goodsSearchBtn, goodsToday, goodsTomorrow,
          mBbubbleSeekBar, orderAll, orderKm, orderTime, rbAir, rbAll, rbCarload, rbCity, rbCool,
          rbPart, rbSea, rgOrder, rgUseCarType, rlv, rlv3, toolbar, txtAddress, txtOk, txtRecord);
    }
    // getResourceName turns the int ID into its full resource name of package, type and entry, so
    // the message shows a readable name instead of a number. This String does not clash with the
    // block label of the same name, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers always receive a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
