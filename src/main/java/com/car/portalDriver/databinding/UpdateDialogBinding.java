/*
 * Gives typed access to nine views of a RelativeLayout-rooted layout: four Buttons, two TextViews,
 * an ImageView, a LinearLayout and a plain View. Creation always goes through bind, reached
 * directly or through either inflate overload; bind resolves each child by ID in field order and
 * builds the binding only when none is missing, otherwise it throws an exception naming the first
 * missing ID. The fields are final, so a binding keeps pointing at the views it was built with.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Button markshop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button updateCancel;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final Button updateNew;

  @NonNull
  public final Button updateNow;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull View line2, @NonNull LinearLayout llContent, @NonNull Button markshop,
      @NonNull TextView tvTitle, @NonNull Button updateCancel, @NonNull TextView updateContent,
      @NonNull Button updateNew, @NonNull Button updateNow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.line2 = line2;
    this.llContent = llContent;
    this.markshop = markshop;
    this.tvTitle = tvTitle;
    this.updateCancel = updateCancel;
    this.updateContent = updateContent;
    this.updateNew = updateNew;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID and the one for tvTitle come from the imported R class, while the other seven are
      // numeric literals; either kind must match a child of the root or bind stops at that lookup.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.markshop;
      // findChildViewById is generic, so assigning to a Button local casts the result; a child
      // with this ID that is not a Button fails with ClassCastException rather than the
      // missing-view exception.
      Button markshop = ViewBindings.findChildViewById(rootView, id);
      if (markshop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_cancel;
      Button updateCancel = ViewBindings.findChildViewById(rootView, id);
      if (updateCancel == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_new;
      Button updateNew = ViewBindings.findChildViewById(rootView, id);
      if (updateNew == null) {
        break missingId;
      }

      id = R.id.update_now;
      Button updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the Buttons, would still compile but bind the wrong views.
      return new UpdateDialogBinding((RelativeLayout) rootView, imgClose, line2, llContent,
          markshop, tvTitle, updateCancel, updateContent, updateNew, updateNow);
    }
    // getResourceName resolves the ID through the root's Resources, so the message carries a name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
