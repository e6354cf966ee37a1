/*
 * Binds a RelativeLayout-rooted layout containing a CardView named dialog, an EditText, a plain
 * View named tempView and seven TextViews, four of them named as buttons. inflate creates the tree
 * and passes it to bind. bind looks up all ten children in field order, and the first missing one
 * stops the search and is reported by resource name in a NullPointerException. A returned instance
 * therefore never holds a null view, and getRoot gives back the RelativeLayout that was bound.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class DialogApplyOrderCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnRemark;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final EditText editText;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static DialogApplyOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching lets the root get matching layout
    // params while this method keeps control of attaching; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_apply_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogApplyOrderCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnClose, @NonNull TextView btnOk,
      @NonNull TextView btnRemark, @NonNull CardView dialog, @NonNull EditText editText,
      @NonNull View tempView, @NonNull TextView txtContent, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnRemark = btnRemark;
    this.dialog = dialog;
    this.editText = editText;
    this.tempView = tempView;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogApplyOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnCancel, btnClose, btnOk and btnRemark are TextViews; findChildViewById returns a
      // generic type, so a view of an unrelated class under these ids would throw
      // ClassCastException on assignment.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_remark;
      TextView btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.dialog;
      CardView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // A bare View is accepted here, so this lookup can fail only because the view is absent,
      // never because of its type.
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

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All ten children have been checked; the cast still requires the root to be a
      // RelativeLayout.
      return new DialogApplyOrderCancelBinding((RelativeLayout) rootView, btnCancel, btnClose,
          btnOk, btnRemark, dialog, editText, tempView, txtContent, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
