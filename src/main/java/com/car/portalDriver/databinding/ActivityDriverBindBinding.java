/*
 * Ties a LinearLayout-rooted screen to typed references for its nine required children: a title
 * view, user and password fields with their wrapping layouts, a submit button and two text views.
 * Callers either inflate the layout through an inflate overload or pass an already inflated root
 * to bind, and both paths end in bind. bind looks up every child in a fixed order and builds the
 * holder only if all are found. Otherwise it throws, so every public field is non-null once an
 * instance exists.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;

public final class ActivityDriverBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addContent;

  @NonNull
  public final TextView bindForgetPass;

  @NonNull
  public final EditText bindPass;

  @NonNull
  public final RelativeLayout bindPasslay;

  @NonNull
  public final TextView bindRegister;

  @NonNull
  public final Button bindSubmit;

  @NonNull
  public final BaseTitleView bindTitle;

  @NonNull
  public final EditText bindUser;

  @NonNull
  public final RelativeLayout bindUserlay;

  private ActivityDriverBindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addContent, @NonNull TextView bindForgetPass,
      @NonNull EditText bindPass, @NonNull RelativeLayout bindPasslay,
      @NonNull TextView bindRegister, @NonNull Button bindSubmit,
      @NonNull BaseTitleView bindTitle, @NonNull EditText bindUser,
      @NonNull RelativeLayout bindUserlay) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.bindForgetPass = bindForgetPass;
    this.bindPass = bindPass;
    this.bindPasslay = bindPasslay;
    this.bindRegister = bindRegister;
    this.bindSubmit = bindSubmit;
    this.bindTitle = bindTitle;
    this.bindUser = bindUser;
    this.bindUserlay = bindUserlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // Attaching is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_driver_bind, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverBindBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so it still names the missing view after the labeled
    // block is left early.
    int id;
    missingId: {
      id = R.id.add_content;
      // A null result breaks out of the block at once, and every later lookup is skipped.
      LinearLayout addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.bind_forget_pass;
      TextView bindForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (bindForgetPass == null) {
        break missingId;
      }

      id = R.id.bind_pass;
      EditText bindPass = ViewBindings.findChildViewById(rootView, id);
      if (bindPass == null) {
        break missingId;
      }

      id = R.id.bind_passlay;
      RelativeLayout bindPasslay = ViewBindings.findChildViewById(rootView, id);
      if (bindPasslay == null) {
        break missingId;
      }

      id = R.id.bind_register;
      TextView bindRegister = ViewBindings.findChildViewById(rootView, id);
      if (bindRegister == null) {
        break missingId;
      }

      id = R.id.bind_submit;
      Button bindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bindSubmit == null) {
        break missingId;
      }

      id = R.id.bind_title;
      BaseTitleView bindTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindTitle == null) {
        break missingId;
      }

      id = R.id.bind_user;
      EditText bindUser = ViewBindings.findChildViewById(rootView, id);
      if (bindUser == null) {
        break missingId;
      }

      id = R.id.bind_userlay;
      RelativeLayout bindUserlay = ViewBindings.findChildViewById(rootView, id);
      if (bindUserlay == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast needs the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityDriverBindBinding((LinearLayout) rootView, addContent, bindForgetPass,
          bindPass, bindPasslay, bindRegister, bindSubmit, bindTitle, bindUser, bindUserlay);
    }
    // Example: if addContent and bindForgetPass are found but bindPass is not, id still holds the
    // value set just before the bindPass lookup. The message names that resource and not a later
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
