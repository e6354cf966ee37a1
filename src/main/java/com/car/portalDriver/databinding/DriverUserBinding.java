/*
 * Inflates the driver_user layout and holds a direct, non-null reference to each of its 38
 * identified views plus the root LinearLayout. Callers either let inflate create the view tree or
 * hand an existing tree to bind. bind looks up every required view by id in a fixed order and
 * fails fast with a NullPointerException naming the first one absent. The result is that a
 * constructed instance always has every field filled. The fields are final, so the binding is a
 * fixed snapshot of that one view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;

public final class DriverUserBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as frDriverUser
   * because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentRule;

  @NonNull
  public final TextView carService;

  @NonNull
  public final LinearLayout driverAccountRechange;

  @NonNull
  public final LinearLayout driverCheck;

  @NonNull
  public final LinearLayout driverFocusCity;

  @NonNull
  public final LinearLayout driverFocusCompany;

  /**
   * bind assigns the untyped lookup result to a CircleImageView local, so a view of another class
   * under this id fails with ClassCastException inside bind, not later.
   */
  @NonNull
  public final CircleImageView driverHeader;

  @NonNull
  public final Button driverLoginOut;

  @NonNull
  public final LinearLayout driverMoney2;

  @NonNull
  public final LinearLayout driverMore;

  @NonNull
  public final TextView driverTel;

  @NonNull
  public final TextView driverUsername;

  /**
   * Never looked up by id: bind casts the root view itself into this field, so it needs no null
   * check.
   */
  @NonNull
  public final LinearLayout frDriverUser;

  @NonNull
  public final TextView lineCarTeam;

  @NonNull
  public final LinearLayout lineDriverOrder;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; callers must cast
   * themselves to use subclass methods.
   */
  @NonNull
  public final View lineTest;

  @NonNull
  public final LinearLayout llDriverJob;

  @NonNull
  public final TextView llEtc;

  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llServiceTel;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final NestedScrollView myScrollview;

  @NonNull
  public final TextView overTime;

  @NonNull
  public final TextView pushSale;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView serviceLng;

  @NonNull
  public final TextView sumOfMoney;

  @NonNull
  public final TextView sumOfMoneyS;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView txtAuth;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtMimiLogout;

  @NonNull
  public final TextView txtShopping;

  @NonNull
  public final ImageView txtUserSignIn;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final LinearLayout vote;

  /**
   * Private, so bind is the only way to construct an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private DriverUserBinding(@NonNull LinearLayout rootView, @NonNull TextView agentRule,
      @NonNull TextView carService, @NonNull LinearLayout driverAccountRechange,
      @NonNull LinearLayout driverCheck, @NonNull LinearLayout driverFocusCity,
      @NonNull LinearLayout driverFocusCompany, @NonNull CircleImageView driverHeader,
      @NonNull Button driverLoginOut, @NonNull LinearLayout driverMoney2,
      @NonNull LinearLayout driverMore, @NonNull TextView driverTel,
      @NonNull TextView driverUsername, @NonNull LinearLayout frDriverUser,
      @NonNull TextView lineCarTeam, @NonNull LinearLayout lineDriverOrder, @NonNull View lineTest,
      @NonNull LinearLayout llDriverJob, @NonNull TextView llEtc, @NonNull LinearLayout llFontSize,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout llServiceTel,
      @NonNull LinearLayout llTest, @NonNull NestedScrollView myScrollview,
      @NonNull TextView overTime, @NonNull TextView pushSale, @NonNull ImageView qrcode,
      @NonNull TextView serviceLng, @NonNull TextView sumOfMoney, @NonNull TextView sumOfMoneyS,
      @NonNull TextView tvFontSize, @NonNull TextView txtAuth, @NonNull TextView txtCreateTime,
      @NonNull TextView txtInvoice, @NonNull TextView txtMimiLogout, @NonNull TextView txtShopping,
      @NonNull ImageView txtUserSignIn, @NonNull TextView txtVersion, @NonNull LinearLayout vote) {
    this.rootView = rootView;
    this.agentRule = agentRule;
    this.carService = carService;
    this.driverAccountRechange = driverAccountRechange;
    this.driverCheck = driverCheck;
    this.driverFocusCity = driverFocusCity;
    this.driverFocusCompany = driverFocusCompany;
    this.driverHeader = driverHeader;
    this.driverLoginOut = driverLoginOut;
    this.driverMoney2 = driverMoney2;
    this.driverMore = driverMore;
    this.driverTel = driverTel;
    this.driverUsername = driverUsername;
    this.frDriverUser = frDriverUser;
    this.lineCarTeam = lineCarTeam;
    this.lineDriverOrder = lineDriverOrder;
    this.lineTest = lineTest;
    this.llDriverJob = llDriverJob;
    this.llEtc = llEtc;
    this.llFontSize = llFontSize;
    this.llRecharge = llRecharge;
    this.llServiceTel = llServiceTel;
    this.llTest = llTest;
    this.myScrollview = myScrollview;
    this.overTime = overTime;
    this.pushSale = pushSale;
    this.qrcode = qrcode;
    this.serviceLng = serviceLng;
    this.sumOfMoney = sumOfMoney;
    this.sumOfMoneyS = sumOfMoneyS;
    this.tvFontSize = tvFontSize;
    this.txtAuth = txtAuth;
    this.txtCreateTime = txtCreateTime;
    this.txtInvoice = txtInvoice;
    this.txtMimiLogout = txtMimiLogout;
    this.txtShopping = txtShopping;
    this.txtUserSignIn = txtUserSignIn;
    this.txtVersion = txtVersion;
    this.vote = vote;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, letting callers use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is created without parent-based LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the layout's root. Passing parent still lets the root's layout attributes be turned into
    // LayoutParams.
    View root = inflater.inflate(R.layout.driver_user, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup leaves the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one from setContentView or a list item.
   * rootView must be a LinearLayout containing every required id, or this throws.
   */
  @NonNull
  public static DriverUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each successful lookup falls through to the next; a break skips the constructor call and
    // jumps to the error path below with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so the error message can name exactly which view was absent.
      id = R.id.agent_rule;
      // findChildViewById searches the descendants of rootView; it returns null when no view has
      // the id, which triggers the break.
      TextView agentRule = ViewBindings.findChildViewById(rootView, id);
      if (agentRule == null) {
        break missingId;
      }

      id = R.id.carService;
      TextView carService = ViewBindings.findChildViewById(rootView, id);
      if (carService == null) {
        break missingId;
      }

      id = R.id.driverAccountRechange;
      LinearLayout driverAccountRechange = ViewBindings.findChildViewById(rootView, id);
      if (driverAccountRechange == null) {
        break missingId;
      }

      id = R.id.driverCheck;
      LinearLayout driverCheck = ViewBindings.findChildViewById(rootView, id);
      if (driverCheck == null) {
        break missingId;
      }

      id = R.id.driverFocusCity;
      LinearLayout driverFocusCity = ViewBindings.findChildViewById(rootView, id);
      if (driverFocusCity == null) {
        break missingId;
      }

      id = R.id.driverFocusCompany;
      LinearLayout driverFocusCompany = ViewBindings.findChildViewById(rootView, id);
      if (driverFocusCompany == null) {
        break missingId;
      }

      id = R.id.driverHeader;
      CircleImageView driverHeader = ViewBindings.findChildViewById(rootView, id);
      if (driverHeader == null) {
        break missingId;
      }

      id = R.id.driverLoginOut;
      Button driverLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (driverLoginOut == null) {
        break missingId;
      }

      id = R.id.driverMoney2;
      LinearLayout driverMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (driverMoney2 == null) {
        break missingId;
      }

      id = R.id.driverMore;
      LinearLayout driverMore = ViewBindings.findChildViewById(rootView, id);
      if (driverMore == null) {
        break missingId;
      }

      id = R.id.driverTel;
      TextView driverTel = ViewBindings.findChildViewById(rootView, id);
      if (driverTel == null) {
        break missingId;
      }

      id = R.id.driverUsername;
      TextView driverUsername = ViewBindings.findChildViewById(rootView, id);
      if (driverUsername == null) {
        break missingId;
      }

      // Taken from the root directly because the root carries this id; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout frDriverUser = (LinearLayout) rootView;

      id = R.id.lineCarTeam;
      TextView lineCarTeam = ViewBindings.findChildViewById(rootView, id);
      if (lineCarTeam == null) {
        break missingId;
      }

      id = R.id.lineDriverOrder;
      LinearLayout lineDriverOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineDriverOrder == null) {
        break missingId;
      }

      id = R.id.lineTest;
      View lineTest = ViewBindings.findChildViewById(rootView, id);
      if (lineTest == null) {
        break missingId;
      }

      id = R.id.llDriverJob;
      LinearLayout llDriverJob = ViewBindings.findChildViewById(rootView, id);
      if (llDriverJob == null) {
        break missingId;
      }

      id = R.id.llEtc;
      TextView llEtc = ViewBindings.findChildViewById(rootView, id);
      if (llEtc == null) {
        break missingId;
      }

      id = R.id.llFontSize;
      LinearLayout llFontSize = ViewBindings.findChildViewById(rootView, id);
      if (llFontSize == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llServiceTel;
      LinearLayout llServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTel == null) {
        break missingId;
      }

      id = R.id.llTest;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.myScrollview;
      NestedScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.overTime;
      TextView overTime = ViewBindings.findChildViewById(rootView, id);
      if (overTime == null) {
        break missingId;
      }

      id = R.id.pushSale;
      TextView pushSale = ViewBindings.findChildViewById(rootView, id);
      if (pushSale == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.serviceLng;
      TextView serviceLng = ViewBindings.findChildViewById(rootView, id);
      if (serviceLng == null) {
        break missingId;
      }

      id = R.id.sum_of_money;
      TextView sumOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (sumOfMoney == null) {
        break missingId;
      }

      id = R.id.sum_of_money_s;
      TextView sumOfMoneyS = ViewBindings.findChildViewById(rootView, id);
      if (sumOfMoneyS == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.txt_auth;
      TextView txtAuth = ViewBindings.findChildViewById(rootView, id);
      if (txtAuth == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtInvoice;
      TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txt_mimi_logout;
      TextView txtMimiLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtMimiLogout == null) {
        break missingId;
      }

      id = R.id.txt_shopping;
      TextView txtShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtShopping == null) {
        break missingId;
      }

      id = R.id.txt_user_SignIn;
      ImageView txtUserSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtUserSignIn == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.vote;
      LinearLayout vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, so every constructor argument is a real
      // view.
      return new DriverUserBinding((LinearLayout) rootView, agentRule, carService,
          driverAccountRechange, driverCheck, driverFocusCity, driverFocusCompany, driverHeader,
          driverLoginOut, driverMoney2, driverMore, driverTel, driverUsername, frDriverUser,
          lineCarTeam, lineDriverOrder, lineTest, llDriverJob, llEtc, llFontSize, llRecharge,
          llServiceTel, llTest, myScrollview, overTime, pushSale, qrcode, serviceLng, sumOfMoney,
          sumOfMoneyS, tvFontSize, txtAuth, txtCreateTime, txtInvoice, txtMimiLogout, txtShopping,
          txtUserSignIn, txtVersion, vote);
    }
    // getResourceName yields the full name in package:type/entry form, for instance one ending in
    // id/vote when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound object; the
    // checks stop at the first absent view in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
