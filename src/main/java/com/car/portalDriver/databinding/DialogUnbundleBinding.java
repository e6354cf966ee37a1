/*
 * Binds the dialog_unbundle layout: a LinearLayout root with five text views, txtHintTitle,
 * txtPayilConten, txtWxConten, btnCancel and btnConfirm. Both inflate overloads funnel into bind,
 * and bind is also the entry point for a root inflated elsewhere. bind resolves every child before
 * constructing the binding, so a partially filled instance is never created.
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

import com.car.portalDriver.R;

public final class DialogUnbundleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView txtHintTitle;

  @NonNull
  public final TextView txtPayilConten;

  @NonNull
  public final TextView txtWxConten;

  private DialogUnbundleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView txtHintTitle,
      @NonNull TextView txtPayilConten, @NonNull TextView txtWxConten) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.txtHintTitle = txtHintTitle;
    this.txtPayilConten = txtPayilConten;
    this.txtWxConten = txtWxConten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static DialogUnbundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps the parent's
    // layout params on the root. With attachToParent true, the nullable parent must actually be
    // set.
    View root = inflater.inflate(R.layout.dialog_unbundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbundleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.txt_hint_title;
      TextView txtHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHintTitle == null) {
        break missingId;
      }

      id = R.id.txt_payil_conten;
      TextView txtPayilConten = ViewBindings.findChildViewById(rootView, id);
      if (txtPayilConten == null) {
        break missingId;
      }

      id = R.id.txt_wx_conten;
      TextView txtWxConten = ViewBindings.findChildViewById(rootView, id);
      if (txtWxConten == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new DialogUnbundleBinding((LinearLayout) rootView, btnCancel, btnConfirm, txtHintTitle,
          txtPayilConten, txtWxConten);
    }
    // For example, a root lacking txt_hint_title breaks with id set to R.id.txt_hint_title, so the
    // message names that view and txt_payil_conten is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
