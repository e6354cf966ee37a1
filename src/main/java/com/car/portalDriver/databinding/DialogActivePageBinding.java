/*
 * Binds a NestedScrollView-rooted layout with two TextViews used as buttons, a
 * MatchSupportProgressBar, an EditText, and title and subtitle TextViews. inflate creates the view
 * tree and passes it to bind. bind resolves the six children in field order and throws if any is
 * absent, so a returned binding never holds a null view. getRoot returns the scroll view that was
 * bound.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.widget.MatchSupportProgressBar;

public final class DialogActivePageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final MatchSupportProgressBar progressbarMatchSupport;

  @NonNull
  public final EditText txtRemark;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static DialogActivePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects the root's layout params, because attaching is done
    // separately below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_active_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  private DialogActivePageBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull MatchSupportProgressBar progressbarMatchSupport,
      @NonNull EditText txtRemark, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.progressbarMatchSupport = progressbarMatchSupport;
    this.txtRemark = txtRemark;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogActivePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btnCancel, btnOk, progressbarMatchSupport, txtRemark,
      // txtSubTitle, txtTitle; the first absent one ends the search.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.progressbar_match_support;
      MatchSupportProgressBar progressbarMatchSupport = ViewBindings.findChildViewById(rootView, id);
      if (progressbarMatchSupport == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      EditText txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every found view was checked non-null above; the only failure left here is a root that is
      // not a NestedScrollView, which throws ClassCastException.
      return new DialogActivePageBinding((NestedScrollView) rootView, btnCancel, btnOk,
          progressbarMatchSupport, txtRemark, txtSubTitle, txtTitle);
    }
    // Reached only through a break, with id naming the missing view; getResourceName resolves it
    // through the root's resources to give a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
