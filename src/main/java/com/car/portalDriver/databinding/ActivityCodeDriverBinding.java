/*
 * Binds the views of the activity_code_driver layout into typed final fields, so callers can reach
 * them without doing their own lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind looks up each of twenty-five required child ids in a fixed order and
 * builds the instance only if all of them are found. A missing id stops the lookup at once and
 * raises a NullPointerException naming that id, so an instance never holds a null view. The root
 * itself must be a LinearLayout, because bind casts it.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityCodeDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the private constructor, from a view that bind found
   * below the root, so it stays non-null for the life of the instance.
   */
  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final EditText codeConfirmPassword;

  @NonNull
  public final EditText codePassword;

  @NonNull
  public final EditText codeUserName;

  @NonNull
  public final EditText eidtCode;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final LinearLayout lineCheck;

  @NonNull
  public final LinearLayout lineCode;

  @NonNull
  public final LinearLayout lineStep;

  @NonNull
  public final RelativeLayout loginConfirmPwd;

  @NonNull
  public final RelativeLayout loginPasslay;

  @NonNull
  public final RelativeLayout loginUserlay;

  @NonNull
  public final ListView phoneList;

  @NonNull
  public final LinearLayout regDemo;

  @NonNull
  public final RelativeLayout relaFirst;

  @NonNull
  public final RelativeLayout relaSecond;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCenter;

  @NonNull
  public final TextView txtDriverPhone;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtThird;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * passed the null checks there; the arguments are stored unchanged.
   */
  private ActivityCodeDriverBinding(@NonNull LinearLayout rootView, @NonNull CheckBox boxOk,
      @NonNull EditText codeConfirmPassword, @NonNull EditText codePassword,
      @NonNull EditText codeUserName, @NonNull EditText eidtCode, @NonNull ImageView imgFirst,
      @NonNull ImageView imgSecond, @NonNull LinearLayout lineCheck, @NonNull LinearLayout lineCode,
      @NonNull LinearLayout lineStep, @NonNull RelativeLayout loginConfirmPwd,
      @NonNull RelativeLayout loginPasslay, @NonNull RelativeLayout loginUserlay,
      @NonNull ListView phoneList, @NonNull LinearLayout regDemo, @NonNull RelativeLayout relaFirst,
      @NonNull RelativeLayout relaSecond, @NonNull Button submit, @NonNull TextView txtCancel,
      @NonNull TextView txtCenter, @NonNull TextView txtDriverPhone, @NonNull TextView txtFirst,
      @NonNull TextView txtPrompt, @NonNull TextView txtSecond, @NonNull TextView txtThird) {
    this.rootView = rootView;
    this.boxOk = boxOk;
    this.codeConfirmPassword = codeConfirmPassword;
    this.codePassword = codePassword;
    this.codeUserName = codeUserName;
    this.eidtCode = eidtCode;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.lineCheck = lineCheck;
    this.lineCode = lineCode;
    this.lineStep = lineStep;
    this.loginConfirmPwd = loginConfirmPwd;
    this.loginPasslay = loginPasslay;
    this.loginUserlay = loginUserlay;
    this.phoneList = phoneList;
    this.regDemo = regDemo;
    this.relaFirst = relaFirst;
    this.relaSecond = relaSecond;
    this.submit = submit;
    this.txtCancel = txtCancel;
    this.txtCenter = txtCenter;
    this.txtDriverPhone = txtDriverPhone;
    this.txtFirst = txtFirst;
    this.txtPrompt = txtPrompt;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCodeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivityCodeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind needs; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_code_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. The ids are checked in the declared order, so when
   * several are missing only the first in that order is reported, starting with boxOk.
   */
  @NonNull
  public static ActivityCodeDriverBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // The labeled block lets every null check jump straight to the shared error path below;
    // control cannot fall out of the block normally, because its last statement returns.
    missingId: {
      id = R.id.boxOk;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id set on the root view would not be found here.
      CheckBox boxOk = ViewBindings.findChildViewById(rootView, id);
      if (boxOk == null) {
        break missingId;
      }

      id = R.id.code_confirm_password;
      EditText codeConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (codeConfirmPassword == null) {
        break missingId;
      }

      id = R.id.code_password;
      EditText codePassword = ViewBindings.findChildViewById(rootView, id);
      if (codePassword == null) {
        break missingId;
      }

      id = R.id.code_user_name;
      EditText codeUserName = ViewBindings.findChildViewById(rootView, id);
      if (codeUserName == null) {
        break missingId;
      }

      id = R.id.eidtCode;
      EditText eidtCode = ViewBindings.findChildViewById(rootView, id);
      if (eidtCode == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.lineCheck;
      LinearLayout lineCheck = ViewBindings.findChildViewById(rootView, id);
      if (lineCheck == null) {
        break missingId;
      }

      id = R.id.line_code;
      LinearLayout lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.lineStep;
      LinearLayout lineStep = ViewBindings.findChildViewById(rootView, id);
      if (lineStep == null) {
        break missingId;
      }

      id = R.id.login_confirm_pwd;
      RelativeLayout loginConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginConfirmPwd == null) {
        break missingId;
      }

      id = R.id.login_passlay;
      RelativeLayout loginPasslay = ViewBindings.findChildViewById(rootView, id);
      if (loginPasslay == null) {
        break missingId;
      }

      id = R.id.login_userlay;
      RelativeLayout loginUserlay = ViewBindings.findChildViewById(rootView, id);
      if (loginUserlay == null) {
        break missingId;
      }

      id = R.id.phoneList;
      ListView phoneList = ViewBindings.findChildViewById(rootView, id);
      if (phoneList == null) {
        break missingId;
      }

      id = R.id.regDemo;
      LinearLayout regDemo = ViewBindings.findChildViewById(rootView, id);
      if (regDemo == null) {
        break missingId;
      }

      id = R.id.relaFirst;
      RelativeLayout relaFirst = ViewBindings.findChildViewById(rootView, id);
      if (relaFirst == null) {
        break missingId;
      }

      id = R.id.relaSecond;
      RelativeLayout relaSecond = ViewBindings.findChildViewById(rootView, id);
      if (relaSecond == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCenter;
      TextView txtCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtCenter == null) {
        break missingId;
      }

      id = R.id.txtDriverPhone;
      TextView txtDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverPhone == null) {
        break missingId;
      }

      id = R.id.txtFirst;
      TextView txtFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txtPrompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      id = R.id.txtSecond;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txtThird;
      TextView txtThird = ViewBindings.findChildViewById(rootView, id);
      if (txtThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; all
      // twenty-five views are known to be non-null by this point.
      return new ActivityCodeDriverBinding((LinearLayout) rootView, boxOk, codeConfirmPassword,
          codePassword, codeUserName, eidtCode, imgFirst, imgSecond, lineCheck, lineCode, lineStep,
          loginConfirmPwd, loginPasslay, loginUserlay, phoneList, regDemo, relaFirst, relaSecond,
          submit, txtCancel, txtCenter, txtDriverPhone, txtFirst, txtPrompt, txtSecond, txtThird);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so if only the last lookup failed, the message ends in
    // ":id/txtThird".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id; the ids after it in the order were never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
