/*
 * Binds the dialog_truck_loading layout, the largest of these dialog bindings: a RelativeLayout
 * root with thirteen required children. Among them are two check boxes, a CardView, a progress
 * bar, an image view, a plain View and several text views. inflate creates the view tree and hands
 * its root to bind. bind looks the children up in a fixed order, stops at the first one absent and
 * reports it; otherwise it passes all thirteen to the private constructor. Each field is final and
 * non-null, so code holding the binding can use any view directly without null checks.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogTruckLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final TextView btnAppLoading;

  @NonNull
  public final TextView btnBaidu;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnGaode;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared as a plain View, so bind accepts any widget type under temp_view and checks only that
   * it is present.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHtmlUrl;

  @NonNull
  public final TextView txtTitle;

  private DialogTruckLoadingBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox boxOk,
      @NonNull TextView btnAppLoading, @NonNull TextView btnBaidu, @NonNull ImageView btnClose,
      @NonNull TextView btnCopy, @NonNull TextView btnGaode, @NonNull CheckBox checkAgree,
      @NonNull CardView dialog, @NonNull ProgressBar progress, @NonNull View tempView,
      @NonNull TextView txtContent, @NonNull TextView txtHtmlUrl, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxOk = boxOk;
    this.btnAppLoading = btnAppLoading;
    this.btnBaidu = btnBaidu;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnGaode = btnGaode;
    this.checkAgree = checkAgree;
    this.dialog = dialog;
    this.progress = progress;
    this.tempView = tempView;
    this.txtContent = txtContent;
    this.txtHtmlUrl = txtHtmlUrl;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTruckLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTruckLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_truck_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTruckLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.boxOk;
      // The result is cast to CheckBox at this assignment; a different widget type with id boxOk
      // throws ClassCastException here instead of taking the missing-id path.
      CheckBox boxOk = ViewBindings.findChildViewById(rootView, id);
      if (boxOk == null) {
        break missingId;
      }

      id = R.id.btn_app_loading;
      TextView btnAppLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnAppLoading == null) {
        break missingId;
      }

      id = R.id.btn_baidu;
      TextView btnBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Lookups run in this order, so if btn_copy is absent the method breaks before reaching
      // btn_gaode and the seven lookups after it; only btn_copy is named in the exception.
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_gaode;
      TextView btnGaode = ViewBindings.findChildViewById(rootView, id);
      if (btnGaode == null) {
        break missingId;
      }

      id = R.id.check_agree;
      CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.dialog;
      CardView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.temp_view;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_html_url;
      TextView txtHtmlUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtHtmlUrl == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the constructor then keeps that
      // same instance as the value getRoot returns.
      return new DialogTruckLoadingBinding((RelativeLayout) rootView, boxOk, btnAppLoading, btnBaidu,
          btnClose, btnCopy, btnGaode, checkAgree, dialog, progress, tempView, txtContent,
          txtHtmlUrl, txtTitle);
    }
    // id still holds the value set just before the failed lookup, which turns a missing view into
    // a named message rather than an unlabelled null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
