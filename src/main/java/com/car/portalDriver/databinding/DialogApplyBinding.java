/*
 * Binds a LinearLayout-rooted layout with two TextViews, btnCall and btnClose. inflate builds the
 * tree and calls bind, which requires both views and throws NullPointerException naming the first
 * missing one.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class DialogApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-specific layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCall,
      @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
  }

  @NonNull
  public static DialogApplyBinding bind(@NonNull View rootView) {
    int id;
    // btnCall is checked before btnClose, so if both are missing the message names btnCall's id.
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Reaching here means both lookups returned non-null; the cast still requires the root to be
      // a LinearLayout.
      return new DialogApplyBinding((LinearLayout) rootView, btnCall, btnClose);
    }
    // getResourceName converts the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
