/*
 * Holds typed references to every required view of one login layout, so callers use fields instead
 * of repeated findViewById calls. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up each child by ID and throws a NullPointerException naming the first one
 * absent; otherwise it passes all of them to the private constructor. An instance can only come
 * from bind, and every field is final and non-null, so a binding never changes after it is built.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's concrete views.
 */
public final class LoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same View object that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once, from a lookup that bind has already checked for null,
   * so callers need no null checks.
   */
  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final TextView btnChangeIp;

  @NonNull
  public final TextView btnChangeIp2;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout lineBtnForm;

  @NonNull
  public final LinearLayout lineSignin;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final TextView loginForgetPass;

  @NonNull
  public final EditText loginPass;

  @NonNull
  public final RelativeLayout loginPasslay;

  @NonNull
  public final TextView loginReg;

  @NonNull
  public final EditText loginUser;

  @NonNull
  public final RelativeLayout loginUserlay;

  @NonNull
  public final RelativeLayout relSecond;

  @NonNull
  public final RelativeLayout relatFrom;

  @NonNull
  public final RelativeLayout relatQqLogin;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textPasslogin;

  @NonNull
  public final TextView textQqlogin;

  @NonNull
  public final TextView textWxlogin;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtDlApp;

  @NonNull
  public final TextView txtPrivacyProto;

  @NonNull
  public final TextView txtReturn;

  @NonNull
  public final TextView txtServiceProto;

  @NonNull
  public final TextView txtVer;

  /**
   * Private so that bind is the only way to build an instance, and bind guarantees no argument is
   * null. The argument order must match the call at the end of bind exactly: many parameters share
   * the type TextView, so a swap would still compile.
   */
  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox boxOk,
      @NonNull TextView btnChangeIp, @NonNull TextView btnChangeIp2, @NonNull ImageView imgSecond,
      @NonNull TextView label, @NonNull LinearLayout lineBtnForm, @NonNull LinearLayout lineSignin,
      @NonNull TextView loginCode, @NonNull TextView loginForgetPass, @NonNull EditText loginPass,
      @NonNull RelativeLayout loginPasslay, @NonNull TextView loginReg, @NonNull EditText loginUser,
      @NonNull RelativeLayout loginUserlay, @NonNull RelativeLayout relSecond,
      @NonNull RelativeLayout relatFrom, @NonNull RelativeLayout relatQqLogin,
      @NonNull Button submit, @NonNull TextView textDes, @NonNull TextView textPasslogin,
      @NonNull TextView textQqlogin, @NonNull TextView textWxlogin, @NonNull TextView txtAppName,
      @NonNull TextView txtDlApp, @NonNull TextView txtPrivacyProto, @NonNull TextView txtReturn,
      @NonNull TextView txtServiceProto, @NonNull TextView txtVer) {
    this.rootView = rootView;
    this.boxOk = boxOk;
    this.btnChangeIp = btnChangeIp;
    this.btnChangeIp2 = btnChangeIp2;
    this.imgSecond = imgSecond;
    this.label = label;
    this.lineBtnForm = lineBtnForm;
    this.lineSignin = lineSignin;
    this.loginCode = loginCode;
    this.loginForgetPass = loginForgetPass;
    this.loginPass = loginPass;
    this.loginPasslay = loginPasslay;
    this.loginReg = loginReg;
    this.loginUser = loginUser;
    this.loginUserlay = loginUserlay;
    this.relSecond = relSecond;
    this.relatFrom = relatFrom;
    this.relatQqLogin = relatQqLogin;
    this.submit = submit;
    this.textDes = textDes;
    this.textPasslogin = textPasslogin;
    this.textQqlogin = textQqlogin;
    this.textWxlogin = textWxlogin;
    this.txtAppName = txtAppName;
    this.txtDlApp = txtDlApp;
    this.txtPrivacyProto = txtPrivacyProto;
    this.txtReturn = txtReturn;
    this.txtServiceProto = txtServiceProto;
    this.txtVer = txtVer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, not a copy; adding it to a window or parent is the
    // caller's job unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's own layout attributes are not turned into
    // LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // login layout resource
    View root = inflater.inflate(R.layout.login, parent, false);
    // Inflation always passes false and the root is added here afterwards. Parent still supplies
    // layout params during inflation, and bind gets the inflated root rather than the parent that
    // an attaching inflate would return. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each lookup writes its ID into id before searching, and any null result breaks out of this
    // block. The return inside is reached only when every lookup succeeds, so the code after the
    // block runs solely for a missing view. Lookups run in field order and stop at the first miss.
    // For example, if loginPass and txtVer are both absent, id holds 2131300229 at the break and
    // only loginPass is reported.
    missingId: {
      id = R.id.boxOk;
      CheckBox boxOk = ViewBindings.findChildViewById(rootView, id);
      if (boxOk == null) {
        break missingId;
      }

      id = R.id.btn_change_ip;
      TextView btnChangeIp = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeIp == null) {
        break missingId;
      }

      id = R.id.btn_change_ip_2;
      TextView btnChangeIp2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeIp2 == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      // This ID comes from the imported R class rather than a literal; the null check after it
      // behaves the same as the others.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line_btn_form;
      LinearLayout lineBtnForm = ViewBindings.findChildViewById(rootView, id);
      if (lineBtnForm == null) {
        break missingId;
      }

      id = R.id.line_signin;
      LinearLayout lineSignin = ViewBindings.findChildViewById(rootView, id);
      if (lineSignin == null) {
        break missingId;
      }

      id = R.id.login_code;
      TextView loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_forgetPass;
      TextView loginForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPass == null) {
        break missingId;
      }

      id = R.id.login_pass;
      EditText loginPass = ViewBindings.findChildViewById(rootView, id);
      if (loginPass == null) {
        break missingId;
      }

      id = R.id.login_passlay;
      RelativeLayout loginPasslay = ViewBindings.findChildViewById(rootView, id);
      if (loginPasslay == null) {
        break missingId;
      }

      id = R.id.login_reg;
      TextView loginReg = ViewBindings.findChildViewById(rootView, id);
      if (loginReg == null) {
        break missingId;
      }

      id = R.id.login_user;
      EditText loginUser = ViewBindings.findChildViewById(rootView, id);
      if (loginUser == null) {
        break missingId;
      }

      id = R.id.login_userlay;
      RelativeLayout loginUserlay = ViewBindings.findChildViewById(rootView, id);
      if (loginUserlay == null) {
        break missingId;
      }

      id = R.id.rel_second;
      RelativeLayout relSecond = ViewBindings.findChildViewById(rootView, id);
      if (relSecond == null) {
        break missingId;
      }

      id = R.id.relat_from;
      RelativeLayout relatFrom = ViewBindings.findChildViewById(rootView, id);
      if (relatFrom == null) {
        break missingId;
      }

      id = R.id.relat_qq_login;
      RelativeLayout relatQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (relatQqLogin == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_passlogin;
      TextView textPasslogin = ViewBindings.findChildViewById(rootView, id);
      if (textPasslogin == null) {
        break missingId;
      }

      id = R.id.text_qqlogin;
      TextView textQqlogin = ViewBindings.findChildViewById(rootView, id);
      if (textQqlogin == null) {
        break missingId;
      }

      id = R.id.text_wxlogin;
      TextView textWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (textWxlogin == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_dl_app;
      TextView txtDlApp = ViewBindings.findChildViewById(rootView, id);
      if (txtDlApp == null) {
        break missingId;
      }

      id = R.id.txt_privacy_proto;
      TextView txtPrivacyProto = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyProto == null) {
        break missingId;
      }

      id = R.id.txt_return;
      TextView txtReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtReturn == null) {
        break missingId;
      }

      id = R.id.txt_service_proto;
      TextView txtServiceProto = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceProto == null) {
        break missingId;
      }

      id = R.id.txt_ver;
      TextView txtVer = ViewBindings.findChildViewById(rootView, id);
      if (txtVer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all child lookups have passed.
      return new LoginBinding((RelativeLayout) rootView, boxOk, btnChangeIp, btnChangeIp2,
          imgSecond, label, lineBtnForm, lineSignin, loginCode, loginForgetPass, loginPass,
          loginPasslay, loginReg, loginUser, loginUserlay, relSecond, relatFrom, relatQqLogin,
          submit, textDes, textPasslogin, textQqlogin, textWxlogin, txtAppName, txtDlApp,
          txtPrivacyProto, txtReturn, txtServiceProto, txtVer);
    }
    // Turns the numeric ID into its package:type/entry name so the message identifies the view.
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never returns null and no field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
