/*
 * Holds direct references to the views of the forgot_pass layout, so callers can reach its input
 * fields, next button, voice row and status texts without looking them up again. Creation runs one
 * way: inflate builds the view tree from the layout, optionally attaches it, and passes the root
 * to bind. bind finds every required child by id and only then calls the private constructor.
 * Every field is final and set once, so an instance never changes after construction.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ForgotPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText forgotIdcard;

  @NonNull
  public final EditText forgotMess;

  @NonNull
  public final EditText forgotName;

  @NonNull
  public final Button forgotNext;

  @NonNull
  public final TextView forgotSendMess;

  @NonNull
  public final EditText forgotUser;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView txtForgotVoice;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtVoiceTime;

  private ForgotPassBinding(@NonNull LinearLayout rootView, @NonNull EditText forgotIdcard,
      @NonNull EditText forgotMess, @NonNull EditText forgotName, @NonNull Button forgotNext,
      @NonNull TextView forgotSendMess, @NonNull EditText forgotUser,
      @NonNull LinearLayout llVoice, @NonNull TextView txtForgotVoice,
      @NonNull TextView txtService, @NonNull TextView txtState, @NonNull TextView txtVoiceTime) {
    this.rootView = rootView;
    this.forgotIdcard = forgotIdcard;
    this.forgotMess = forgotMess;
    this.forgotName = forgotName;
    this.forgotNext = forgotNext;
    this.forgotSendMess = forgotSendMess;
    this.forgotUser = forgotUser;
    this.llVoice = llVoice;
    this.txtForgotVoice = txtForgotVoice;
    this.txtService = txtService;
    this.txtState = txtState;
    this.txtVoiceTime = txtVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the returned binding's root is detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // parent. The parent is still passed so the inflater can give the root layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.forgot_pass, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared error path. After a break, id still holds
    // the resource that failed, and reaching the return means all eleven views were found.
    missingId: {
      id = R.id.forgot_idcard;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      EditText forgotIdcard = ViewBindings.findChildViewById(rootView, id);
      if (forgotIdcard == null) {
        break missingId;
      }

      id = R.id.forgot_mess;
      EditText forgotMess = ViewBindings.findChildViewById(rootView, id);
      if (forgotMess == null) {
        break missingId;
      }

      id = R.id.forgot_name;
      EditText forgotName = ViewBindings.findChildViewById(rootView, id);
      if (forgotName == null) {
        break missingId;
      }

      id = R.id.forgot_next;
      Button forgotNext = ViewBindings.findChildViewById(rootView, id);
      if (forgotNext == null) {
        break missingId;
      }

      id = R.id.forgot_send_mess;
      TextView forgotSendMess = ViewBindings.findChildViewById(rootView, id);
      if (forgotSendMess == null) {
        break missingId;
      }

      id = R.id.forgot_user;
      EditText forgotUser = ViewBindings.findChildViewById(rootView, id);
      if (forgotUser == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.txt_forgot_voice;
      TextView txtForgotVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotVoice == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_voice_time;
      TextView txtVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceTime == null) {
        break missingId;
      }

      // Casts the root directly, so a layout whose top view is not a LinearLayout fails here with
      // a ClassCastException rather than a NullPointerException.
      return new ForgotPassBinding((LinearLayout) rootView, forgotIdcard, forgotMess, forgotName,
          forgotNext, forgotSendMess, forgotUser, llVoice, txtForgotVoice, txtService, txtState,
          txtVoiceTime);
    }
    // Turns the failing numeric id into its resource name. For example, a missing forgot_mess view
    // gives a message ending in id/forgot_mess instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
