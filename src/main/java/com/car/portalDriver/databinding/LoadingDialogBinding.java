/*
 * Binds a loading dialog layout rooted in a RelativeLayout. It exposes a nested RelativeLayout
 * background and a child kept as a plain View. Both inflate overloads end in bind. bind requires
 * both children and throws with the first missing id's resource name.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  /**
   * This is typed as a plain View, so any view type carrying the loading_dialog id satisfies bind
   * without a cast.
   */
  @NonNull
  public final View loadingDialog;

  private LoadingDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgLayout,
      @NonNull View loadingDialog) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.loadingDialog = loadingDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the dialog content comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bg_layout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // The generic View type means this lookup fails only when the id is absent, never for a type
      // mismatch.
      id = R.id.loading_dialog;
      View loadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialog == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both children are found. Another root
      // type throws ClassCastException.
      return new LoadingDialogBinding((RelativeLayout) rootView, bgLayout, loadingDialog);
    }
    // bg_layout is checked first, so if both children are missing, only bg_layout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
